/*
 * Each test makes its own Host and records each callback invocation's argument list in calls. It
 * then asserts exactly what reached the callback for the readings it fed.
 */
package uts.sdk.modules

import io.dcloud.uts.Date
import io.dcloud.uts.UTSCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.cUtsSensor.getSensorByJs
import uts.sdk.modules.wuwxStepCounter.*

@RunWith(RobolectricTestRunner::class)
class JobsTest {
	// JUnit creates a new instance per test method, so every test gets a fresh activity and fresh
	// sensors.
	private val host = Host()
	private val calls = mutableListOf<List<Any?>>()
	private val callback = UTSCallback { calls.add(it) }

	@Test
	fun lightLevelsReachTheCallbackOnceUntilTheActivityIsDestroyed() {
		getSensorByJs(callback)
		// Registered twice, yet the expected list holds one entry per reading, and nothing after
		// destroy.
		getSensorByJs(callback)
		host.feed(host.light, 3f)
		host.feed(host.light, 40f)
		host.activity.destroy()
		host.feed(host.light, 500f)
		assertEquals(listOf(listOf(3f), listOf(40f)), calls)
	}

	@Test
	fun stepReadingsReachTheHandler() {
		startStepCountingUpdatesByJs(StartStepCountingUpdatesOptionsJSONObject().apply { handler = callback })
		host.feed(host.stepCounter, 10f)
		host.feed(host.stepCounter, 12f)
		assertEquals(listOf(10f, 12f), calls.map { it[0] })
		// Each reading is expected to arrive with a Date in the second slot and an empty error
		// string in the third.
		assertTrue(calls.all { it[1] is Date && it[2] == "" })
	}

	@Test
	fun aRepeatedStartGivesOneCallPerReadingAndStopEndsThem() {
		val options = StartStepCountingUpdatesOptionsJSONObject().apply { handler = callback }
		startStepCountingUpdatesByJs(options)
		// The same options are started twice, yet only one call is expected for the reading 1, and
		// none after stop.
		startStepCountingUpdatesByJs(options)
		host.feed(host.stepCounter, 1f)
		stopStepCountingUpdatesByJs()
		host.feed(host.stepCounter, 2f)
		assertEquals(listOf(1f), calls.map { it[0] })
	}

	@Test
	fun stepCountingIsAvailableOnlyWithAStepCounter() {
		assertTrue(isStepCountingAvailableByJs())
		host.device.removeSensor(host.stepCounter)
		assertFalse(isStepCountingAvailableByJs())
	}

	@Test
	fun aQueryCountsTheStepsOfItsPeriodOrSaysThereAreNone() {
		startStepCountingUpdatesByJs(StartStepCountingUpdatesOptionsJSONObject().apply { handler = UTSCallback {} })
		val start = Date()
		host.feed(host.stepCounter, 20f)
		host.feed(host.stepCounter, 31f)
		// This keeps after at a later millisecond than both readings, so the second period holds
		// none of them.
		Thread.sleep(2)
		val after = Date()
		for (period in listOf(start to after, after to null)) {
			queryStepCountStartingByJs(QueryStepCountStartingOptionsJSONObject().apply {
				this.start = period.first
				end = period.second
				handler = callback
			})
		}
		// The first period spans the readings 20 and 31, giving 31 − 20 = 11 steps. The second,
		// with a null end, has no readings, giving 0 and the message.
		assertEquals(listOf(listOf(11, ""), listOf(0, "no step readings in this period")), calls)
	}
}
