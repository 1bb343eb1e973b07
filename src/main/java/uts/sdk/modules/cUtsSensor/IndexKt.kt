/*
 * Keeps one active light-sensor listener: each getSensor call unregisters the previous MSensor
 * before registering a new callback.
 */
package uts.sdk.modules.cUtsSensor

import io.dcloud.uts.UTSCallback

var sensorEnabled: Boolean = true
var sensor: MSensor? = null
fun getSensor(callback1:(sensorEvent:Float)->Unit){
	if (sensorEnabled){
		sensor?.run { sensorManager.unregisterListener(this) }
		sensor = MSensor(callback1)
	}
}
// 当JS方式调用getSensor进行监听，接口回调触发JS回调
fun getSensorByJs(callback1:UTSCallback){
	// Reuses the callback's cached fnJS wrapper, and creates it on the first call.
	getSensor((callback1.fnJS ?: run {
		callback1.fnJS = { res: Float -> callback1.invoke(res) }
		callback1.fnJS
	}) as (sensorEvent: Float) -> Unit)
}
