/*
 * Appends each step-counter reading with the current time to readings, then passes the same value
 * and time to successHandler with an empty error.
 */
package uts.sdk.modules.wuwxStepCounter

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

import io.dcloud.uts.Date

open class StepCounterSensorEventListener:SensorEventListener{
	public override fun onSensorChanged(event:SensorEvent):Unit{
		val date = Date()
		readings.add(Pair(date, event.values[0]))
		successHandler.invoke(event.values[0], date, "");
	}
	
	public override fun onAccuracyChanged(sensor:Sensor, accuracy:Int):Unit{
	
	}
}
