/*
 * Registers itself for the default light sensor as soon as it is constructed, forwards the first
 * value of each reading to the callback, and unregisters when the app activity is destroyed.
 */
package uts.sdk.modules.cUtsSensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import io.dcloud.uts.UTSAndroid

open class MSensor(_callback:(event:Float)->Unit):SensorEventListener{
	open lateinit var sensorManager: SensorManager;
	private val callback:(event:Float)->Unit = _callback
	init{ 
		sensorManager = UTSAndroid.getUniActivity()?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
		// Registration happens in init, so creating an MSensor starts delivery, and callers must
		// unregister the old instance themselves.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
		// 当应用销毁时自动执行销毁回调方法，可用于组件资源的回收，如注销Receiver、动态绑定、订阅等。
		UTSAndroid.onAppActivityDestroy {
			sensorManager.unregisterListener(this)
		} 
	}
	public override fun onSensorChanged(sensorEvent:SensorEvent):Unit{
		// For the light sensor, values[0] is the ambient light level in lux.
		this.callback(sensorEvent.values[0])
	}
	public override fun onAccuracyChanged(sensor:Sensor, accuracy:Int):Unit{
	}
}
