/*
 * Drives the sports record list and detail screens under Robolectric against the app's own
 * database. store writes four records of different models and the test adds three track points for
 * one of them. Then it checks the list's order and names, opens details through the intents that
 * row clicks start, and filters by type through the type dialog. Last it walks the detail screen's
 * three tabs. settle is called after every step that posts work, and row needs the row to be laid
 * out.
 */
package com.jalmevik.dalletor.ui.sports

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.SportDetailEntity
import com.jalmevik.dalletor.data.entity.SportEntity
import com.jalmevik.dalletor.ui.sports.ui.SportsDetailActivity
import com.jalmevik.dalletor.ui.sports.ui.SportsRecordActivity
import com.jalmevik.dalletor.util.SportUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SportsRecordTest {
    private val db = HealthDataDbHelper.getInstance()

    /**
     * Waits millis of real time so work on other threads can post its result, then runs what is
     * due on the main looper; with the default 0 it only drains the queue.
     */
    private fun settle(millis: Long = 0) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! throws when row i has no view holder, that is, when it was never laid out.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Every record lasts ten minutes (600,000 ms, sportTime 600) with the same pace and steps, so
     * only id, model, start, distance and calorie tell the records apart.
     */
    private fun store(id: String, model: Int, begin: Long, km: Double, kcal: Double) = db.sportDao.add(SportEntity().apply {
        this.id = id; this.model = model; beginTime = begin; endTime = begin + 600_000; sportTime = 600
        distance = km; calorie = kcal; avgPace = 480; steps = 1500; status = 1
    })

    @Test
    fun recordsFilteredByTypeAndARecordsTrackChartAndDetailTabs() {
        // Starts lie at t+1 min (push), t (run), t-1 min (ride) and t-2 min (elliptical), so
        // newest first the list reads push, run, ride, elliptical; indexes 0, 2 and 3 below rely
        // on that order.
        val t = System.currentTimeMillis() - 3_600_000
        store("run", 42, t, 1.25, 65.0)
        store("push", 1, t + 60_000, 0.0, 12.0)
        store("ride", 44, t - 60_000, 8.0, 200.0)
        store("elliptical", 9, t - 120_000, 0.0, 90.0)
        // Track points for run lie one minute apart at 0, 0.6 and 1.2 km, so only the last one has
        // passed a whole kilometre.
        for (i in 0..2) db.sportDetailDao.add(SportDetailEntity().apply {
            id = "d$i"; sportId = "run"; time = t + i * 60_000; distance = 0.6 * i; pace = 470 + 10 * i
            hr = 120 + i; cadence = 150; lat = 30.0 + 0.001 * i; lng = 120.0
        })
        val records = Robolectric.buildActivity(SportsRecordActivity::class.java).setup().get()
        settle()
        val list = records.findViewById<RecyclerView>(R.id.rv_sport_record)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(records.getString(R.string.push_ups), row(list, 0).findViewById<TextView>(R.id.tv_sport_name).text) // newest first
        // A 4000 px high layout gives rows 2 and 3 view holders too; without it, row() would throw
        // on them.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        for ((i, name) in listOf(2 to R.string.home_outdoor_cycling, 3 to R.string.elliptical_machine)) { // named alike in the list and the detail
            assertEquals(records.getString(name), row(list, i).findViewById<TextView>(R.id.tv_sport_name).text)
            row(list, i).findViewById<View>(R.id.content).performClick()
            // The click only starts an intent; the detail activity is built here from the intent
            // the shadow recorded.
            val detail = Robolectric.buildActivity(SportsDetailActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
            assertEquals(records.getString(name), text(detail, R.id.tv_topbar_title))
        }

        records.findViewById<View>(R.id.tv_type).performClick()
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_sport_type)
        settle()
        row(types, 1).findViewById<View>(R.id.tv_sport_name).performClick() // outdoor running
        settle()
        assertEquals(records.getString(R.string.sport_outdoor_running), text(records, R.id.tv_type))
        // Only the run record is left after the filter, with its distance shown as 1.25.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("1.25", row(list, 0).findViewById<TextView>(R.id.tv_sport_record_distance).text)

        row(list, 0).findViewById<View>(R.id.content).performClick() // the row inside its swipe frame
        val detail = Robolectric.buildActivity(SportsDetailActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        settle(300)
        settle(600) // the track tab fills itself half a second after it opens
        val tabs = detail.findViewById<TabLayout>(R.id.tab_detail)
        assertEquals(3, tabs.tabCount)
        assertEquals("1.25", text(detail, R.id.tv_km))

        tabs.getTabAt(1)!!.select()
        settle()
        settle(600)
        assertEquals(SportUtil.formatPace(480), text(detail, R.id.tv_avg_pace))
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rv_pace).adapter!!.itemCount) // one whole km passed

        tabs.getTabAt(2)!!.select()
        settle()
        assertEquals("1.25", text(detail, R.id.tv_result))
        assertEquals(7, detail.findViewById<RecyclerView>(R.id.rv_info).adapter!!.itemCount)
    }
}
