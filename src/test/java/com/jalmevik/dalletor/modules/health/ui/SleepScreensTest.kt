/*
 * Stores two nights under one device address, either written straight through SleepDBService or
 * sent by the simulated watch on connecting. It then opens SleepActivity with no extras and reads
 * the text views of its day, week and year fragments. Each test clears the sleep store first, so
 * the counts it waits for are exactly its own nights. Every check that depends on stored data or
 * on a loaded page goes through until. until runs the main looper between polls, because the
 * results appear only after later work has run.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.bluetooth.BluetoothManager
import android.os.Looper
import android.widget.TextView
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.SleepDBService
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sleep screen as the health tab starts it (no extras), on nights stored through SleepDBService. */
@RunWith(RobolectricTestRunner::class)
class SleepScreensTest {
    /**
     * The address used both as the app's device id and as the key the nights are stored and read
     * back under.
     */
    private val dev = "AA:BB:CC:DD:EE:02"

    /**
     * Polls done for up to 10 s of wall-clock time. Between polls it runs every main-looper
     * message that is due, then sleeps 20 ms. When the deadline passes, check throws an
     * IllegalStateException naming what.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /**
     * Writes one night as two stretches. Type 1 starts at first and lasts deep minutes; type 2
     * starts deep minutes later and lasts light minutes. For example, ("2024-03-05", "01:00", 120,
     * 60) gives 01:00 for 120 min and 03:00 for 60 min, 180 min in all.
     */
    private fun night(date: String, first: String, deep: Int, light: Int) {
        SleepDBService.add(dev, date, DateUtil.parse("$date $first", "yyyy-MM-dd HH:mm"), 1, deep)
        // The second start is the parsed first start plus deep minutes in milliseconds. The Long
        // literal keeps deep * 60 000 from being computed in Int.
        SleepDBService.add(dev, date, DateUtil.parse("$date $first", "yyyy-MM-dd HH:mm").let { java.util.Date(it.time + deep * 60_000L) }, 2, light)
    }

    @Test
    fun daysAndPeriodsShowTheStoredNights() {
        // The screen is started without extras, so the device is given through the app-wide id
        // before it opens.
        HealthApplication.deviceId = dev
        SleepDBService.deleteAll()
        night("2024-03-05", "01:00", 120, 60)  // 3 h
        night("2024-03-06", "01:00", 200, 100) // 5 h
        // Waits until both dates are in the calendar and the later night totals 200 + 100 = 300
        // minutes.
        until("the nights") { SleepDBService.getCalendar(dev).size == 2 && SleepDBService.getDay(dev, "2024-03-06").totalMinute == 300 }

        // setup() takes the activity through create, start and resume, so its fragments exist.
        val activity = Robolectric.buildActivity(SleepActivity::class.java).setup().get()
        fun shown(fragment: androidx.fragment.app.Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()
        // day: the latest night, 5 h 0 min, 3 h 20 min of it deep
        until("the day page") { shown(activity.dayFragment, R.id.tv_date).contains("2024") && shown(activity.dayFragment, R.id.tv_deep_hour) == "3" }
        // The latest night is 300 min, shown as 5 h. Its 200 deep minutes show as 3 h 20 min; the
        // wait above already saw the "3".
        assertEquals("5", shown(activity.dayFragment, R.id.tv_hour))
        assertEquals("20", shown(activity.dayFragment, R.id.tv_deep_minute))

        // week: the week of the latest night, 3 to 9 March
        activity.mViewBinding.tab.tabCalendar.getTabAt(1)!!.select()
        // Selecting tab 1 loads the week page, and a non-null dataList marks that load as
        // finished.
        until("the week page") { activity.weekFragment.dataList != null }
        // The expected label is Sunday 3 March and Saturday 9 March, each formatted as month and
        // day, joined with " ~ ".
        val week = listOf("2024-03-03", "2024-03-09").map { DateUtil.getShowMonthAndDay(activity, DateUtil.parseDate(it)) }
        assertEquals(week.joinToString(" ~ "), shown(activity.weekFragment, R.id.tv_date))
        // There is one entry per day from Sunday to Saturday. 5 and 6 March are the third and
        // fourth entries and carry 120 and 200 deep minutes; the other days have none.
        assertEquals(listOf(0, 0, 120, 200, 0, 0, 0), activity.weekFragment.dataList!!.map { it.deepMinute })

        // year 2024: the per-night figures of the months with nights
        val year = SleepDBService.getYear(dev, 2024)
        // Tab 3 is the year page.
        activity.mViewBinding.tab.tabCalendar.getTabAt(3)!!.select()
        // The expected hours come from the store's own year totals. Deep, shallow and revive
        // minutes are added, and Int division by 60 drops the remainder.
        val hours = ((year.deepMinute + year.shallowMinute + year.reviveMinute) / 60).toString()
        // isAdded is tested first, so requireView is not reached before the fragment is attached.
        until("the year page") { activity.yearFragment.isAdded && shown(activity.yearFragment, R.id.tv_date) == "2024" && shown(activity.yearFragment, R.id.tv_hour) == hours }
        // The deep figure shows only the minutes left after whole hours, for example 320 % 60 =
        // 20.
        assertEquals((year.deepMinute % 60).toString(), shown(activity.yearFragment, R.id.tv_deep_minute))
    }

    @Test
    fun nightsKeptOnTheWatchShowAfterConnecting() {
        SleepDBService.deleteAll()
        // The watch is a shared singleton, so it is reset to hold only the two records added
        // below.
        val watch = SimulatedWatch.get().apply { reset() }
        watch.addSleepRecord(2024, 3, 5, 23, 0, 120, 1, 1, 0, 60, 2)   // 3 h, 2 h deep
        watch.addSleepRecord(2024, 3, 6, 23, 0, 200, 1, 2, 20, 100, 2) // 5 h, 3 h 20 min deep
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // Connecting starts the sync that stores the watch's nights under SimulatedWatch.ADDRESS.
        // No device id is set here; WatchTest checks that connecting sets it.
        BluetoothHelper.getInstance().connectDevice(adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
        until("the nights") { SleepDBService.getCalendar(SimulatedWatch.ADDRESS).size == 2 && SleepDBService.getDay(SimulatedWatch.ADDRESS, "2024-03-06").totalMinute == 300 }

        val day = Robolectric.buildActivity(SleepActivity::class.java).setup().get().dayFragment
        fun shown(id: Int) = day.requireView().findViewById<TextView>(id).text.toString()
        // Waits on the hour text, since the day page fills after its load; 300 minutes gives "5".
        until("the day page") { shown(R.id.tv_date).contains("2024") && shown(R.id.tv_hour) == "5" }
        assertEquals("3", shown(R.id.tv_deep_hour))
        assertEquals("20", shown(R.id.tv_deep_minute))
    }
}
