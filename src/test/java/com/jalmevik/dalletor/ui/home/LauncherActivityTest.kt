/*
 * Checks where LauncherActivity sends the user: the sign-in screen with no token or a token the
 * server refuses, the guide for a new user, and the main screen afterwards. Each test points the
 * app at ApiServer and marks the active network as having internet. The await and started helpers
 * poll while idling the main looper, and throw after about 500 rounds. signedIn registers and
 * signs in a random account as the sign-in screens do, and stores the result with
 * InfoContent.setInfo. The last test also checks that HomeActivity starts the reconnect service
 * and shows each bottom-bar tab's fragment.
 */
package com.jalmevik.dalletor.ui.home

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.service.DeviceReconnectService
import com.jalmevik.dalletor.stub.server.ApiServer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalmevik.dalletor.ui.device.DeviceFragment
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity
import com.jalmevik.dalletor.ui.health.HomeFragment
import com.jalmevik.dalletor.ui.mine.MineFragment
import com.jalmevik.dalletor.ui.sports.ui.SportsFragment
import com.jalmevik.dalletor.ui.login.LoginViewModel
import com.jalmevik.dalletor.ui.login.SignInByPhoneActivity
import com.jalmevik.dalletor.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The start: the launcher checks the stored token and opens the sign-in screen, the guide or the main screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server is started and its URL is put in the system property before any screen or
        // view model makes a request.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given the internet capability, so code that checks connectivity
        // sees a connection.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round. It returns the
     * first non-null value. Each caller passes a LiveData that has not answered yet.
     */
    private fun <T> await(liveData: LiveData<T>): T {
        liveData.observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /** Runs [activity] until it starts another screen, and names that screen. */
    private fun next(activity: Class<out Activity>): String {
        // The built activity is not kept. Only the screen it starts matters.
        Robolectric.buildActivity(activity).setup()
        return started()
    }

    private fun started(): String {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent, so a second call sees only screens started
            // later.
            shadowOf(app).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started")
    }

    /** A new account signed in as the sign-in screens do: its token is stored. */
    private fun signedIn() {
        val model = LoginViewModel()
        model.getRandomAccount()
        // The random account's name and password are used both to register and to sign in.
        val account = await(model.getRandomAccountLiveData).data!!
        model.accountRegister(account.account, account.password)
        await(model.accountRegisterLiveData)
        model.signByAccount(account.account, account.password)
        // Storing the sign-in answer with InfoContent.setInfo is what leaves a token for the
        // launcher to find.
        InfoContent.setInfo(await(model.signInByAccountLiveData).data!!)
    }

    @Test
    fun withoutATokenTheSignInScreenOpens() {
        assertEquals(SignInByPhoneActivity::class.java.name, next(LauncherActivity::class.java))
    }

    @Test
    fun aNewUserGoesThroughTheGuideThenHomeAndNextTimeStraightHome() {
        signedIn()
        // A freshly registered user has no profile yet, so the launcher opens the guide.
        assertEquals(InitUserInfoActivity::class.java.name, next(LauncherActivity::class.java))
        val guide = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().get()
        guide.findViewById<EditText>(R.id.et_name).setText("Ann")
        val nextButton = guide.findViewById<android.view.View>(R.id.btn_guide_next)
        // The first "next" accepts the name. The sex is chosen before the four remaining steps.
        nextButton.performClick()
        guide.findViewById<android.view.View>(R.id.ll_man).performClick()
        repeat(4) { nextButton.performClick() } // sex, birthday, height, weight
        // Finishing the guide starts HomeActivity.
        assertEquals(HomeActivity::class.java.name, started())
        // A second launch skips the guide and goes straight to the main screen.
        assertEquals(HomeActivity::class.java.name, next(LauncherActivity::class.java))
    }

    @Test
    fun homeStartsTheReconnectServiceAndEachBarItemShowsItsTab() {
        signedIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // HomeActivity starts DeviceReconnectService when it is created.
        assertEquals(DeviceReconnectService::class.java.name, shadowOf(home).nextStartedService.component!!.className)
        val bar = home.findViewById<BottomNavigationView>(R.id.bnv_home_bottom_bar)
        val pager = home.findViewById<ViewPager2>(R.id.vp2_home_container)
        // The health tab comes last, so the checks switch away from each earlier tab in turn.
        val tabs = mapOf(R.id.tab_mine to MineFragment::class.java, R.id.tab_device to DeviceFragment::class.java,
            R.id.tab_sports to SportsFragment::class.java, R.id.tab_health to HomeFragment::class.java)
        for ((item, fragment) in tabs) {
            bar.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // a frame lays the page out
            // The fragment is found by the "f" + current item tag that ViewPager2 gives its pages.
            assertEquals(fragment, home.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.javaClass)
        }
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSignsOut() {
        // A token is stored that the server never issued. The launcher must reject it and clear
        // the sign-in.
        SPUtils.getInstance().put("USER_TOKEN", "stale-token")
        assertEquals(SignInByPhoneActivity::class.java.name, next(LauncherActivity::class.java))
        // After the refused token, the app no longer counts as signed in.
        assertFalse(HealthApplication.isLogin())
    }
}
