/*
 * Plays one scripted session against the light-sensor and step-counting functions under
 * Robolectric and prints every callback's arguments. Host supplies the activity and feeds
 * readings. Step updates start before any step reading is fed. The query covers the three step
 * readings. Updates are then stopped and the activity destroyed, with one reading fed after each.
 */
package uts.sdk.modules

import io.dcloud.uts.Date
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.cUtsSensor.getSensorByJs
import uts.sdk.modules.wuwxStepCounter.*

/** The host app's script, played under Robolectric: `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
	@Test
	fun play() {
		val host = Host()
		println("step counting available: ${isStepCountingAvailableByJs()}")
		getSensorByJs(UTSCallback { println("light level: ${it[0]}") })
		startStepCountingUpdatesByJs(StartStepCountingUpdatesOptionsJSONObject().apply {
			handler = UTSCallback { println("steps: ${it[0]} at ${it[1]} error '${it[2]}'") }
		})
		for (lux in listOf(12f, 340f, 5000f)) host.feed(host.light, lux)
		// Taken after the light readings, so the queried period holds only the step readings 100,
		// 105 and 130.
		val start = Date()
		for (steps in listOf(100f, 105f, 130f)) host.feed(host.stepCounter, steps)
		queryStepCountStartingByJs(QueryStepCountStartingOptionsJSONObject().apply {
			this.start = start
			end = Date()
			handler = UTSCallback { println("steps in that period: ${it[0]} error '${it[1]}'") }
		})
		stopStepCountingUpdatesByJs()
		println("step updates stopped")
		host.feed(host.stepCounter, 140f)
		host.activity.destroy()
		println("activity destroyed")
		host.feed(host.light, 7f)
	}
}
