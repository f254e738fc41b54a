/*
 * Covers installing a market dial on the simulated watch, from the detail screen through to the
 * market's installed list, and a transfer that fails partway. Both tests open the detail through
 * detail(), which returns only once the view model's download state reads 0, before anything is
 * clicked. The success test then reads the installs ApiServer recorded for the watch's address and
 * the watch's current dial. The failure test disconnects the watch from a LiveData observer
 * partway through the transfer. It then checks the toast, the button left for another try, and
 * that nothing was recorded.
 */
package com.jalmevik.dalletor.ui.device

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.device.dial.signedInWithWatch
import com.jalmevik.dalletor.ui.device.dial.until
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A dial's detail, opened as the market opens it, once it has loaded. */
private fun detail(id: Int): DialDetailActivity {
    // Runs before the activity is built, so the screen is created with a signed-in user and a
    // connected watch.
    signedInWithWatch()
    val app = RuntimeEnvironment.getApplication()
    // The dial to show goes in the "id" extra; the tests use 22 and 21.
    val screen = Robolectric.buildActivity(DialDetailActivity::class.java, Intent(app, DialDetailActivity::class.java).putExtra("id", id)).setup().get()
    // The ?. keeps this false while the LiveData has no value yet, so the wait simply retries.
    until("the dial's detail") { screen.mViewModel.watchDownLiveData.value?.state == 0 }
    return screen
}

/**
 * A dial's detail downloads its file through FileDownloader and installs it on the watch, and the
 * market's installed page lists it. One
 * download per test class: FileDownloader's singletons keep the main looper of the test that
 * started them, and each test class runs in a fresh JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DialInstallTest {

    @Test
    fun theDetailInstallsTheDialAndTheWatchMakesItCurrent() {
        val screen = detail(22)
        screen.mViewBinding.btnConfirm.performClick()
        // Polls until the server has recorded any install for the watch's address, then checks
        // that it holds dial 22 alone.
        until("installed") { ApiServer.dialInstalls(SimulatedWatch.ADDRESS).isNotEmpty() }
        assertEquals(listOf(22), ApiServer.dialInstalls(SimulatedWatch.ADDRESS))
        // The current dial path is upper-cased before comparing, so the case the watch reports it
        // in does not matter.
        assertEquals("/WATCH5", SimulatedWatch.get().currentWatch.uppercase())

        // back on the market, which asks the watch its dials, its installed page lists the dial
        val market = Robolectric.buildActivity(DialStyleActivity::class.java).setup().get()
        // The installed page is opened only after the market has stored the watch's dial ids under
        // this key.
        until("the watch's dials read") { com.blankj.utilcode.util.SPUtils.getInstance().getString("ALREADY_INSTALL_WATCH_ID").isNotEmpty() }
        market.mViewBinding.ibLocal.performClick()
        // The installed page is built from the intent the market started, so it carries whatever
        // extras the ibLocal click put in it.
        val installed = Robolectric.buildActivity(DialStyleListActivity::class.java, shadowOf(market).nextStartedActivity).setup().get()
        until("the installed dials") { installed.list.isNotEmpty() }
        assertEquals(listOf(22), installed.list.map { it.id })
    }
}

/** A transfer to the watch that fails shows the install failure (see DialInstallTest). */
@RunWith(RobolectricTestRunner::class)
class DialInstallFailureTest {

    /** The text of the latest toast: the app's toasts show it in a view of their own. */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.let { (it as? TextView ?: it.findViewById(android.R.id.message))?.text?.toString() }

    @Test
    fun aTransferTheWatchDropsShowsTheInstallFailure() {
        val screen = detail(21)
        // the watch goes away once the file is downloaded, while it is being sent
        screen.mViewModel.watchDownLiveData.observeForever { if (it.state == 5) SimulatedWatch.get().disconnect() }
        // The observer is attached before the click, so it sees every state the transfer passes
        // through.
        screen.mViewBinding.btnConfirm.performClick()
        val failure = RuntimeEnvironment.getApplication().getString(R.string.install_fail)
        // Compares against the app's own install_fail string, so the check holds in whatever
        // locale the resources resolve to.
        until("the failure shown") { toastText() == failure }
        // The button checks below hold once this state is reached after the toast.
        until("ready to try again") { screen.mViewModel.watchDownLiveData.value?.state == 8 }
        assertEquals(View.VISIBLE, screen.mViewBinding.btnConfirm.visibility)
        assertEquals(true, screen.mViewBinding.btnConfirm.isEnabled)
        // Nothing reaches the server, and the watch keeps its earlier dial.
        assertEquals(emptyList<Int>(), ApiServer.dialInstalls(SimulatedWatch.ADDRESS))
        assertEquals("/WATCH1", SimulatedWatch.get().currentWatch.uppercase())
    }
}
