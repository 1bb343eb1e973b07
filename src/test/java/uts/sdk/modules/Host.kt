/*
 * Builds a Robolectric activity, gives it to UTSAndroid and adds a light sensor and a step counter
 * to the shadow SensorManager. A Host must exist before any module call.
 */
package uts.sdk.modules

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import io.dcloud.uts.UTSAndroid
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Plays the host app: hands its activity to UTSAndroid and gives the shadow device its sensors. */
class Host {
	val activity = Robolectric.buildActivity(Activity::class.java).setup()
	val device = shadowOf(activity.get().getSystemService(SensorManager::class.java))
	val light: Sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
	val stepCounter: Sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)

	init {
		// While this is null, the stub's getAppContext gives null and onAppActivityDestroy
		// registers nothing.
		UTSAndroid.activity = activity.get()
		device.addSensor(light)
		device.addSensor(stepCounter)
	}

	/**
	 * Sends one event whose only value is the given reading to the listeners registered for that
	 * sensor.
	 */
	fun feed(sensor: Sensor, value: Float) =
		device.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(value)).build(), sensor)
}
