/*
 * Drives the step, heart rate, blood oxygen and blood pressure activities under Robolectric, using
 * readings written through the DB services, and checks what each visible page shows. store() runs
 * before every test: it empties all four services and sets HealthApplication.deviceId to the one
 * id the test writes under. Each test then adds readings and polls with until() until the service
 * reads them back. After that it builds the activity and polls again until the visible fragment's
 * text matches. The shown, tab and assertPageBelowTabs extensions all read the same activity, so a
 * tab() call must come before the until() that expects the new range.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalletor.lib.core.util.DateUtil
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.BloodOxygenDBService
import com.jalmevik.dalletor.data.dbservice.BloodPressureDBService
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.data.dbservice.StepDBService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import org.robolectric.Shadows.shadowOf

/**
 * The step, heart rate, blood oxygen and blood pressure screens as the health tab starts them (no
 * extras), on readings of several days stored through the DB services: each opens on the latest
 * day, and its tabs show the week, month or year.
 */
@RunWith(RobolectricTestRunner::class)
class HealthScreensTest {
    /**
     * Every reading below is stored under this id, and store() makes it the app's device id, so
     * the screens query the device the test wrote to.
     */
    private val dev = "AA:BB:CC:DD:EE:03"
    /**
     * Parses a minute-precision time into the value the DB services take; e.g. "2024-04-01 07:00"
     * is seven o'clock on 1 April 2024.
     */
    private fun at(text: String) = DateUtil.parse(text, "yyyy-MM-dd HH:mm")

    /**
     * Polls done until it returns true, and runs pending main-looper work between tries. It throws
     * IllegalStateException once ten seconds of wall-clock time have passed.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // runCatching turns an exception thrown by done into false, so a lookup on a fragment or
        // view that isn't there yet just retries.
        while (!runCatching(done).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Idling runs posted main-thread work such as LiveData updates, and the sleep gives
            // work on other threads time to finish.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** The text of [id] on the page (fragment) the screen shows now. */
    private fun FragmentActivity.shown(id: Int): String =
        supportFragmentManager.fragments.last { it.isVisible }.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Positions follow the tests' own comments: 1 is the week, 2 the month and 3 the year. The !!
     * throws if the tab bar has no tab at that position.
     */
    private fun FragmentActivity.tab(position: Int) =
        findViewById<TabLayout>(R.id.tab_calendar).getTabAt(position)!!.select()

    /** The page shown fills the screen below the tabs. */
    private fun FragmentActivity.assertPageBelowTabs() {
        // Destructuring takes the tab bar first and the fl_top container second.
        val (tabs, page) = listOf(R.id.tab_calendar, R.id.fl_top).map { findViewById<View>(it) }
        // getLocationInWindow fills [x, y]; index 1 keeps the top edge in window coordinates.
        val (tabsAt, pageAt) = listOf(tabs, page).map { IntArray(2).also(it::getLocationInWindow)[1] }
        // Both must hold. The page must start at or below the tabs' bottom edge and be taller than
        // half the window; e.g. tabs at y=100 with height 48 need the page at y>=148.
        assertTrue(pageAt >= tabsAt + tabs.height && page.height > window.decorView.height / 2)
    }

    /**
     * Runs before each test so no readings carry over from one test to the next.
     */
    @Before
    fun store() {
        HealthApplication.deviceId = dev
        StepDBService.deleteAll(); HeartRateDBService.deleteAll(); BloodOxygenDBService.deleteAll(); BloodPressureDBService.deleteAll()
    }

    @Test
    fun steps() {
        // Three days over two months: 3000 and 6000 steps in March, then 5000 on 1 April, the
        // latest day and so the one the screen opens on.
        StepDBService.add(dev, at("2024-03-04 08:00"), 3000, 2.0, 100.0)
        StepDBService.add(dev, at("2024-03-05 10:00"), 6000, 4.0, 200.0)
        StepDBService.add(dev, at("2024-04-01 07:00"), 5000, 3.0, 150.0)
        // The April reading sits at index 3 of the year's details, so the wait ends once it can be
        // read back.
        until("the stored steps") { StepDBService.getYear(2024).details[3].steps == 5000 }
        val screen = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        until("the day") { screen.shown(R.id.tv_total_steps_value) == "5000" }
        screen.assertPageBelowTabs()
        // The expected text uses the day's own stepsTarget with integer division; e.g. a target of
        // 8000 gives 5000*100/8000 = 62, shown as "62%".
        assertEquals("${5000 * 100 / StepDBService.getDay(at("2024-04-01 12:00")).stepsTarget}%", screen.shown(R.id.tv_target_steps_progress))
        screen.tab(2) // month: April 2024
        // Only the April reading falls in this month, so the total is 5000.
        until("the month") { screen.shown(R.id.tv_date) == "2024-04" && screen.shown(R.id.tv_total_steps) == "5000" }
        screen.tab(3) // year 2024
        // The year adds all three days: 3000 + 6000 + 5000 = 14000.
        until("the year") { screen.shown(R.id.tv_total_steps) == "14000" }
        // 7000 is 14000 / 2, not 14000 / 3, so the divisor counts the two months with steps rather
        // than the three days.
        assertEquals("7000", screen.shown(R.id.tv_avg_steps))
    }

    @Test
    fun heartRate() {
        // Three readings on 5 March (60, 70, 95) and one on 6 March (80). The latest day is 6
        // March, so the day page first shows 80 as its maximum.
        listOf("2024-03-05 08:00" to 60, "2024-03-05 08:05" to 70, "2024-03-05 08:10" to 95, "2024-03-06 08:00" to 80)
            .forEach { (time, hr) -> HeartRateDBService.add(dev, at(time), hr) }
        // The two calendar entries match the two days with readings.
        until("the stored heart rate") { HeartRateDBService.getCalendar(dev).size == 2 }
        val screen = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        until("the day") { screen.shown(R.id.tv_max_hr) == "80" }
        screen.assertPageBelowTabs()
        screen.tab(1) // the week opens on the latest week with readings, 3 to 9 March
        // The week of 3 to 9 March holds all four readings, so its maximum is 95, from 5 March.
        until("the latest week") { screen.shown(R.id.tv_max_hr) == "95" }
        // a day of 3 to 9 March chosen in the calendar popup
        screen.supportFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.tv_date).performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CalendarPopupWindow).listener!!.onClick("2024-03-05")
        // 5 March lies in the week already shown, so the same maximum of 95 and minimum of 60 must
        // show after the popup's listener reloads the page.
        until("the chosen week") { screen.shown(R.id.tv_max_hr) == "95" }
        assertEquals("60", screen.shown(R.id.tv_min_hr))
    }

    @Test
    fun bloodOxygenAndPressure() {
        // Two readings on 5 March of each kind: oxygen 97 and 94, pressure 120/80 and 110/70. The
        // day shows the high and the low of each.
        BloodOxygenDBService.add(dev, at("2024-03-05 08:00"), 97)
        BloodOxygenDBService.add(dev, at("2024-03-05 09:00"), 94)
        BloodPressureDBService.add(dev, at("2024-03-05 08:00"), 120, 80)
        BloodPressureDBService.add(dev, at("2024-03-05 09:00"), 110, 70)
        // Waits on both services, because both screens are built from the same stored readings.
        until("the stored readings") {
            BloodOxygenDBService.getCalendar(dev).isNotEmpty() && BloodPressureDBService.getDay(dev, at("2024-03-05 12:00")).maxHigh == 120
        }
        val oxygen = Robolectric.buildActivity(BloodOxygenActivity::class.java).setup().get()
        // Oxygen values are shown with a percent sign.
        until("the oxygen day") { oxygen.shown(R.id.tv_max_value) == "97%" }
        assertEquals("94%", oxygen.shown(R.id.tv_min_value))
        oxygen.assertPageBelowTabs()

        // No tab is chosen first, so this screen opens on the latest day, 5 March.
        val pressure = Robolectric.buildActivity(BloodPressureActivity::class.java).setup().get()
        until("the pressure day") { pressure.shown(R.id.tv_max_value) == "120/80" }
        pressure.tab(3) // year 2024
        // On the year tab the date reads just "2024", and 110/70, the lower reading, is the
        // minimum.
        until("the pressure year") { pressure.shown(R.id.tv_date) == "2024" && pressure.shown(R.id.tv_min_value) == "110/70" }
    }
}
