// Stand-in for the host app's io.dcloud.uts runtime, which no registry serves: only the members
// that the modules call. The host (the example or a test) hands in its activity and scripts.
package io.dcloud.uts

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** A script's function: invoke hands the arguments to it. */
open class UTSCallback(private val script: (List<Any?>) -> Unit) {
	var fnJS: Any? = null
	open fun invoke(vararg args: Any?) = script(args.toList())
}

open class UTSObject

open class UTSJSONObject

/** Date() is now. */
open class Date {
	private val time = System.currentTimeMillis()

	fun getTime() = time
}

object UTSAndroid {
	var activity: Activity? = null

	fun getUniActivity() = activity

	fun getAppContext() = activity?.applicationContext

	/** Runs the callback when the host's activity is destroyed. */
	fun onAppActivityDestroy(callback: () -> Unit) {
		activity?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
			override fun onActivityDestroyed(a: Activity) = callback()
			override fun onActivityCreated(a: Activity, b: Bundle?) {}
			override fun onActivityStarted(a: Activity) {}
			override fun onActivityResumed(a: Activity) {}
			override fun onActivityPaused(a: Activity) {}
			override fun onActivityStopped(a: Activity) {}
			override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
		})
	}
}
