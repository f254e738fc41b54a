/*
 * Starts the health screens under Robolectric, seeds their data through the DB services, and
 * checks what the screens show. until polls a condition while idling the main looper, so posted
 * work and LiveData updates reach the views. It treats an exception from the condition as not yet,
 * because fragments and views may not exist at first. shown reads a TextView from the last visible
 * fragment, which is the page of the selected tab. device sets HealthApplication.deviceId before
 * each test.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.lib.core.util.DateUtil
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.BloodGlucoseDBService
import com.jalmevik.dalletor.data.dbservice.EcgDBService
import com.jalmevik.dalletor.data.dbservice.WeightDBService
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.health.FuncData
import com.jalmevik.dalletor.ui.home.WeightAddActivity
import com.jalmevik.dalletor.ui.home.WeightHistoryRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Blood glucose, weight, ECG, women's health and the card editor, as the health tab starts them (no extras). */
@RunWith(RobolectricTestRunner::class)
class HealthMoreScreensTest {
    private val dev = "AA:BB:CC:DD:EE:06"
    private fun at(text: String) = DateUtil.parse(text, "yyyy-MM-dd HH:mm")

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // runCatching turns an exception inside done into false, so a lookup on a fragment that is
        // not yet attached just retries.
        while (!runCatching(done).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Idling the main looper each round runs queued main-thread tasks; without it,
            // background results would never reach the views.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /**
     * If no fragment is visible, last throws NoSuchElementException, which until treats as not
     * yet.
     */
    private fun FragmentActivity.shown(id: Int): String =
        supportFragmentManager.fragments.last { it.isVisible }.requireView().findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Before
    fun device() {
        HealthApplication.deviceId = dev
    }

    @Test
    fun bloodGlucose() {
        val today = DateUtil.formatDate(Date())
        // The start of the week plus one minute puts the 5.0 reading on this week's first day, so
        // the week figures always include it.
        BloodGlucoseDBService.add(DateUtil.getBeginDayOfWeek(Date()).time + 60_000, 5.0f) // this week's first day
        BloodGlucoseDBService.add(at("$today 00:02").time, 6.0f)
        BloodGlucoseDBService.add(at("$today 00:03").time, 8.0f)
        val screen = Robolectric.buildActivity(BloodGlucoseActivity::class.java).setup().get()
        // The screen opens on today, whose maximum is 8.0 of 6.0 and 8.0.
        until("the latest day") { screen.shown(R.id.tv_date) == today && screen.shown(R.id.tv_max_value) == "8.0" }
        // a day without readings chosen in the calendar popup: the empty state
        screen.supportFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.tv_date).performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CalendarPopupWindow).listener!!.onClick("2024-03-06")
        // The date click opens the calendar popup, and the test calls its listener directly with a
        // day that has no readings; "--" is what an empty value shows.
        until("the empty day") { screen.shown(R.id.tv_max_value) == "--" }
        screen.findViewById<TabLayout>(R.id.tab_calendar).getTabAt(1)!!.select() // this week, shown as "MM-dd ~ MM-dd"
        // (5.0 + 6.0 + 8.0) / 3 = 6.33, shown with one decimal.
        until("the week") { screen.shown(R.id.tv_avg_value) == "6.3" }
        assertEquals("5.0", screen.shown(R.id.tv_min_value))
    }

    @Test
    fun weightAddedIsListedAndShown() {
        WeightDBService.deleteAll()
        HealthApplication.measureUnit = 0
        InfoContent.height = 170
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        add.findViewById<TextView>(R.id.tv_date).text = "2024-3-5"
        add.findViewById<TextView>(R.id.tv_time).text = "08:30"
        // With right index 7 as the tenth below, the saved weight is 63.7, as the history check
        // reads it.
        add.findViewById<com.contrarywind.view.WheelView>(R.id.wheelview_chose_left).currentItem = 53 // 63
        add.findViewById<com.contrarywind.view.WheelView>(R.id.wheelview_chose_right).currentItem = 7
        add.findViewById<View>(R.id.btn_complete).performClick()
        // The add screen finishes only after the weight is stored, so the calendar read below sees
        // it.
        until("the weight stored") { add.isFinishing }
        assertEquals(listOf("2024-03-05"), WeightDBService.getWeightCalendar())

        val history = Robolectric.buildActivity(WeightHistoryRecordActivity::class.java).setup().get()
        val list = history.findViewById<ExpandableListView>(R.id.elv_list_view)
        until("the history") { list.expandableListAdapter.groupCount == 1 }
        assertEquals(63.7f, (list.expandableListAdapter.getChild(0, 0) as com.jalmevik.dalletor.modules.health.bean.WeightDayDetail).weight)

        HealthApplication.measureUnit = 1 // imperial: the day page shows pounds
        val weight = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        // 63.7 kg × 2.20462 ≈ 140.43, shown as 140.4.
        until("the day page") { weight.shown(R.id.tv_weight_value) == "140.4" }
    }

    @Test
    fun weightRowsTickedOneByOneAreDeletedTogether() {
        WeightDBService.deleteAll()
        WeightDBService.addWeight("2024-03-05 08:00", 70f, 170)
        WeightDBService.addWeight("2024-03-05 20:00", 69f, 170)
        val history = Robolectric.buildActivity(WeightHistoryRecordActivity::class.java).setup().get()
        val list = history.findViewById<ExpandableListView>(R.id.elv_list_view)
        until("the history") { list.expandableListAdapter.groupCount == 1 }
        // Builds each of the day's two rows through the adapter and clicks its ll_choose, ticking
        // both before a single delete.
        repeat(2) { list.expandableListAdapter.getChildView(0, it, false, null, list).findViewById<View>(R.id.ll_choose).performClick() }
        history.findViewById<View>(R.id.ll_delete).performClick()
        // A count of 0 shows that both ticked rows were deleted, not only one.
        until("both deleted") { WeightDBService.weightListCount == 0 }
    }

    @Test
    fun aWeightGoalShowsOnTheDayAndWeekPagesAndStays() {
        WeightDBService.deleteAll()
        HealthApplication.measureUnit = 0
        // Today's 08:00 weighing makes the day page show 70.0.
        WeightDBService.addWeight(DateUtil.formatDate(Date()) + " 08:00", 70f, 170)
        val weight = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        until("today's weight") { weight.shown(R.id.tv_weight_value) == "70.0" }
        val day = weight.supportFragmentManager.fragments.last { it.isVisible }
        day.requireView().findViewById<View>(R.id.tv_set_weight_goals).performClick()
        until("the picker") { day.childFragmentManager.fragments.isNotEmpty() }
        val picker = day.childFragmentManager.fragments.single().requireView()
        picker.findViewById<com.contrarywind.view.WheelView>(R.id.wheelview_chose_left).currentItem = 55 // 65
        // Right index 4 gives the tenth, so the goal becomes 65.4.
        picker.findViewById<com.contrarywind.view.WheelView>(R.id.wheelview_chose_right).currentItem = 4
        picker.findViewById<View>(R.id.btn_number_chose_sure).performClick()
        until("the goal on the day page") {
            // Once the goal is set, cl_goals is hidden and the target shows instead.
            weight.shown(R.id.tv_end_target_value) == "65.4" && day.requireView().findViewById<View>(R.id.cl_goals).visibility == View.GONE
        }
        weight.findViewById<TabLayout>(R.id.tab_calendar).getTabAt(1)!!.select()
        until("the goal on the week page") { weight.shown(R.id.tv_target_weight_value) == "65.4" }
        // A new activity shows 65.4 as well, so the goal was stored and not only held by the first
        // screen.
        val again = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        until("the goal after reopening") { again.shown(R.id.tv_end_target_value) == "65.4" }
    }

    @Test
    fun ecgRecordsOrEmptyState() {
        EcgDBService.deleteAll()
        val empty = Robolectric.buildActivity(ECGActivity::class.java).setup().get()
        // With no records, the empty view is shown at once, with no wait.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.cl_no_data_view).visibility)
        val today = DateUtil.formatDate(Date())
        EcgDBService.add(dev, today, at("$today 00:01"), "1,2,3", 70)
        EcgDBService.add(dev, today, at("$today 00:02"), "1,2,3", 75)
        until("the stored records") { EcgDBService.getCalendar()!!.isNotEmpty() && EcgDBService.getDayDetail(dev, today)!!.details.size == 2 }
        val screen = Robolectric.buildActivity(ECGActivity::class.java).setup().get()
        // The later record, 75 at 00:02, is the one shown.
        assertEquals("75 bpm", screen.text(R.id.tv_value))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_ecg_record).adapter!!.itemCount)
    }

    @Test
    fun womenHealthDays() {
        // A cycle starting on 1 March, with 5 days of period in a 28-day cycle.
        val cycle = MenstrualCycle(at("2024-03-01 00:00"), 5, 28)
        // 1 to 5 March is the period, and 20:00 on the 5th still counts.
        assertEquals(PeriodType.TYPE_MENSTRUAL_PERIOD, cycle.typeOf(at("2024-03-05 20:00")))
        assertEquals(PeriodType.TYPE_SAFE_PERIOD, cycle.typeOf(at("2024-03-06 08:00")))
        // The next start is 1 + 28 = 29 March, and 29 − 14 = 15 March.
        assertEquals(PeriodType.TYPE_OVULATORY_PERIOD, cycle.typeOf(at("2024-03-15 08:00"))) // ovulation 14 days before the next
        assertEquals(PeriodType.TYPE_FORECAST_MENSTRUAL_PERIOD, cycle.typeOf(at("2024-03-29 08:00")))
        // A day before the cycle's start gives -1.
        assertEquals(-1, cycle.typeOf(at("2024-02-28 08:00")))

        val screen = Robolectric.buildActivity(WomenHealthActivity::class.java).setup().get()
        screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sc_period).isChecked = true
        screen.findViewById<View>(R.id.btn_confirm).performClick() // no last period chosen: nothing kept
        assertEquals(screen.getString(R.string.choose_last_menstrual_period), screen.text(R.id.tv_period_day_tip))
        // Nothing was saved, so load finds no cycle.
        assertEquals(null, MenstrualCycle.load())
    }

    @Test
    fun editingTheCards() {
        val screen = Robolectric.buildActivity(HealthFunEditActivity::class.java).setup().get()
        val shown = screen.findViewById<RecyclerView>(R.id.rv_display_card)
        shown.getChildAt(0).findViewById<View>(R.id.ib_edit).performClick() // the sport card off
        screen.findViewById<View>(R.id.ib_save).performClick()
        // A new FuncData, separate from the screen's own, reads back the saved ids.
        assertEquals((1..8).toList(), FuncData().getShownIds())
        // Saving sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
