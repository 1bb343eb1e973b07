/*
 * Tracks the device step-counter sensor. One shared listener records every reading with its time
 * in readings and forwards it to the current successHandler. Queries subtract the first reading
 * from the last inside a time window. Starting replaces the handler and re-registers the listener,
 * and stopping unregisters it. The ByJs functions wrap JS callbacks in Kotlin lambdas and then
 * delegate.
 */
package uts.sdk.modules.wuwxStepCounter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid

// 声明 startStepCountingUpdates(options) 传递回来的 handler
var successHandler: (stepCount: Float, date: Date, error:Any) -> Unit = fun(_: Float, timestamp: Date, error: Any) {
	
};
// 每次读数的时间与计步总数，供 queryStepCountStarting 查询
val readings = mutableListOf<Pair<Date, Float>>()
val listener = StepCounterSensorEventListener();

/**
 * Returns null when no app context is available, so every caller skips sensor work in that case.
 */
private fun sensorManager() = UTSAndroid.getAppContext()?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

fun startStepCountingUpdates(options: StartStepCountingUpdatesOptions) {
  // 传递回来的 handler 转换给 successHandler 为下面的获取计步数值做准备
  // The handler is stored in a top-level var, so a later call replaces the handler that the
  // registered listener reports to.
  successHandler = options.handler;
  
  val sensorManager = sensorManager()
  if (sensorManager != null) {
    // Unregistering first keeps a repeated start from registering the same listener twice.
    sensorManager.unregisterListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER));
    sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
  }
  
  return;
}

fun startStepCountingUpdatesByJs(options: StartStepCountingUpdatesOptionsJSONObject) {
  startStepCountingUpdates(StartStepCountingUpdatesOptions(
    stepCounts = options.stepCounts,
    handler = { stepCount: Float, timestamp: Date, error: Any ->
      options.handler.invoke(stepCount, timestamp, error)
    }
  ));
}

fun stopStepCountingUpdates() {
  sensorManager()?.unregisterListener(listener);
}

fun stopStepCountingUpdatesByJs() {
  stopStepCountingUpdates()
}

fun queryStepCountStarting(options: QueryStepCountStartingOptions) {
  // A missing bound widens to the full Long range, so an absent start or end leaves that side of
  // the window open.
  val start = options.start?.getTime() ?: Long.MIN_VALUE
  val end = options.end?.getTime() ?: Long.MAX_VALUE
  val counts = readings.filter { it.first.getTime() in start..end }.map { it.second }
  if (counts.isEmpty()) {
    options.handler(0, "no step readings in this period")
  } else {
    // Step counter values are cumulative, so the difference is the number of steps in the window;
    // for example, readings of 1200 and 1350 give 150.
    options.handler((counts.last() - counts.first()).toInt(), "")
  }
  return;
}

fun queryStepCountStartingByJs(options: QueryStepCountStartingOptionsJSONObject) {
  queryStepCountStarting(QueryStepCountStartingOptions(
    start = options.start,
    end = options.end,
    handler = { count: Int, error: Any ->
      options.handler.invoke(count, error)
    }
  ));
}

fun isStepCountingAvailable(): Boolean {
  return sensorManager()?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
}

fun isStepCountingAvailableByJs(): Boolean {
  return isStepCountingAvailable()
}
