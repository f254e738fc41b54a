/*
 * Checks the state that LauncherViewModel.refreshToken posts. With no token it is 3, and with a
 * token but no active network it is 0. For a signed-in user on a network with internet capability,
 * infoLiveData later carries that user with code 0. refresh observes infoLiveData, calls
 * refreshToken, drains the main looper and returns tokenStateLiveData's value.
 */
package com.jalmevik.dalletor.ui.viewModel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.ui.mine.signIn
import com.jalmevik.dalletor.ui.mine.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What LauncherViewModel.refreshToken tells the launcher. */
@RunWith(RobolectricTestRunner::class)
class LauncherViewModelTest {
    private val model = LauncherViewModel()
    private val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun refresh(): Int? {
        // Keeps infoLiveData observed so it is active while refreshToken runs.
        model.infoLiveData.observeForever { }
        model.refreshToken()
        ShadowLooper.idleMainLooper()
        return model.tokenStateLiveData.value
    }

    @Test
    fun noTokenGives3() {
        assertEquals(3, refresh())
    }

    @Test
    fun noNetworkGives0() {
        // Any non-empty token will do, so the network state alone decides the answer.
        HealthApplication.userToken = "0123456789abcdef0123456789abcdef"
        shadowOf(cm).setDefaultNetworkActive(false)
        assertEquals(0, refresh())
    }

    @Test
    fun aValidTokenGivesTheUser() {
        signIn()
        // Robolectric's default network lacks the internet capability that NetworkUtil asks for
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        // The user's info arrives after refresh returns, so waitFor polls for it.
        refresh()
        waitFor { model.infoLiveData.value != null }
        assertEquals(0, model.infoLiveData.value!!.code)
        assertEquals(HealthApplication.getUser().id, model.infoLiveData.value!!.data!!.id)
    }
}
