/*
 * Opens the dial market screens as the device tab starts them, against ApiServer and the simulated
 * watch's pid. It checks the lists they load and the intents their taps start. Before each test,
 * setUp starts the server, points the app at its URL through a system property and stores the pid
 * in SPUtils. The lists load later, so waitFor polls them while the main looper runs.
 */
package com.jalmevik.dalletor.ui.device

import android.os.Looper
import android.view.View
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dial screens started as the device tab starts them, against the stand-in server and watch. */
@RunWith(RobolectricTestRunner::class)
class DialTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 1000 rounds of running the looper, checking and sleeping 10 ms. It throws an
     * AssertionError naming what if check never holds.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(1000) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Before
    fun setUp() {
        // ApiServer.start() returns the server's base URL, which the app reads through this
        // property.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
        // The pid is put under "DEVICE_PID" in SPUtils' default store before any screen is built.
        com.blankj.utilcode.util.SPUtils.getInstance().put("DEVICE_PID", SimulatedWatch.PID)
    }

    @Test
    fun marketListsTheServersStylesAndAStylesPage() {
        val market = Robolectric.buildActivity(DialStyleActivity::class.java).setup().get()
        waitFor("styles") { market.list.size == 2 }
        assertEquals(listOf("Classic", "Sport"), market.list.map { it.name })
        val rows = market.mViewBinding.recyclerView
        // Measuring and laying out the list makes it create view holders. Without that,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Taps "more" on the second row, the "Sport" style.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.jalmevik.dalletor.R.id.tv_more).performClick()
        // The intent the tap started is reused to build the style's page, so its extras reach that
        // page.
        val next = shadowOf(market).nextStartedActivity
        assertEquals(DialStyleListActivity::class.java.name, next.component!!.className)

        val page = Robolectric.buildActivity(DialStyleListActivity::class.java, next).setup().get()
        waitFor("the style's dials") { page.list.size == 3 }
        // The Sport style's three dials.
        assertEquals(listOf(21, 22, 23), page.list.map { it.id })
    }

    @Test
    fun theWatchMarketListsRecommendedThenMostInstalledDialsAndOpensADialsDetail() {
        com.jalmevik.dalletor.HealthApplication.deviceId = SimulatedWatch.ADDRESS
        // Reports dial 22 as installed for the pid. The LiveData is observed forever so it is
        // active without a lifecycle owner.
        val report = DialMarketViewModel().apply { uploadWatchInstallSuccessLiveData.observeForever { }; installWatchResult(SimulatedWatch.PID, 22) }
        waitFor("the install kept") { report.uploadWatchInstallSuccessLiveData.value?.code == 0 }
        val market = Robolectric.buildActivity(WatchMarketActivity::class.java).setup().get()
        // The recommended list is the first style's dials 11–13 followed by the second's 21–23.
        waitFor("recommended") { market.list.size == 6 }
        assertEquals(listOf(11, 12, 13, 21, 22, 23), market.list.map { it.id })
        // Switching to the ranking reloads the same six dials. Dial 22 comes first, having the one
        // install reported above.
        market.mViewBinding.tvRank.performClick()
        waitFor("ranked") { market.list.size == 6 }
        assertEquals(22, market.list.first().id)
        val grid = market.mViewBinding.recyclerView
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Tapping the first cell opens the detail screen with that dial's id in the "id" extra.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(market).nextStartedActivity
        assertEquals(DialDetailActivity::class.java.name to 22, detail.component!!.className to detail.getIntExtra("id", 0))
    }
}
