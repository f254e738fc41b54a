/*
 * Checks the health tab of HomeActivity as a whole. It signs in, stores a heart-rate reading and
 * today's steps locally, then opens the main screen. From there it checks the shown steps, the
 * step record uploaded to ApiServer, the heart-rate card's value, and the screens that the card
 * and the edit button start. The card list is laid out by hand before each lookup.
 */
package com.jalmevik.dalletor.ui.health

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.modules.health.ui.HealthFunEditActivity
import com.jalmevik.dalletor.modules.health.ui.HeartRateActivity
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.mine.signIn
import com.jalmevik.dalletor.ui.mine.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The health tab in the main screen: its cards from stored data, today's steps sent, a card opening its screen. */
@RunWith(RobolectricTestRunner::class)
class HealthTabTest {
    @Test
    fun cardsStepsAndScreens() {
        val app = RuntimeEnvironment.getApplication()
        // The Bluetooth permissions are granted up front, before the main screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        signIn()
        HealthApplication.deviceId = "AA:BB:CC:DD:EE:26"
        HeartRateDBService.add(HealthApplication.deviceId, DateUtil.parse("2024-03-06 08:00", "yyyy-MM-dd HH:mm"), 81)
        waitFor { HeartRateDBService.getCalendar(HealthApplication.deviceId).isNotEmpty() }
        // With 3.5 as the distance, the uploaded step record is expected to carry "3500" as its
        // distance.
        SPWatch.setStepsData(5200, 3.5f, 160)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // 200 ms of main-looper time lets the first pager page be created before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // is the first page.
        val tab = home.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals("5200", tab.findViewById<TextView>(R.id.tv_steps).text.toString())
        waitFor { ApiServer.healthRecords(HealthApplication.getUser().id, "step").singleOrNull()?.get("distance") == "3500" }

        val cards = tab.findViewById<RecyclerView>(R.id.rv_function)
        fun card(position: Int): View? { // laid out by hand: the host draws no frames
            // Width is fixed at 1080 and height may grow to 4000, so every card gets bound. It is
            // re-measured on each call because the card data arrives after the first layout.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            cards.layout(0, 0, 1080, cards.measuredHeight)
            return cards.findViewHolderForAdapterPosition(position)?.itemView
        }
        // The card at position 2 shows the stored heart rate of 81 once it has loaded.
        waitFor { card(2)?.findViewById<TextView>(R.id.tv_num1)?.text == "81" }
        card(2)!!.performClick()
        assertEquals(HeartRateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tab.findViewById<View>(R.id.tv_edit).performClick()
        // The edit button starts HealthFunEditActivity for a result, not with a plain start.
        assertEquals(HealthFunEditActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }
}
