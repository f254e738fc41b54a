/*
 * Runs SharedSpacesViewModel's five health uploads against ApiServer and reads back what the
 * server kept under the user's id. signIn must come first: it registers a random account through
 * LoginViewModel and sets it as HealthApplication's user. await polls each LiveData for its
 * answer.
 */
package com.jalmevik.dalletor.ui.viewModel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The health uploads of SharedSpacesViewModel reaching the stand-in server, which keeps them per user. */
@RunWith(RobolectricTestRunner::class)
class HealthUploadTest {

    @Before
    fun pointAtStandInServer() {
        // Runs before every test, so each test's requests go to the server address that
        // ApiServer.start() returns.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    }

    /**
     * Observing keeps the LiveData active. Each of up to 500 rounds drains the main looper,
     * returns the first non-null value, or sleeps 10 ms, so it gives up after about five seconds
     * plus idle time. A value already set returns at once.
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

    private fun signIn(): Int {
        val login = LoginViewModel()
        login.getRandomAccount()
        val account = await(login.getRandomAccountLiveData).data!!
        login.accountRegister(account.account, account.password)
        val user = await(login.accountRegisterLiveData).data!!
        HealthApplication.setUser(user)
        return user.id
    }

    @Test
    fun theUploadsAreKeptForTheSignedInUser() {
        val id = signIn()
        val model = SharedSpacesViewModel()
        model.addSleepHealth("2024-03-05", 420)
        model.addHeartRateHealth(72)
        model.addBloodPressureHealth(118, 76)
        model.addBloodOxygenHealth(98)
        model.addLocationHealth(31.23, 121.47, "Shanghai")
        for (live in listOf(model.addSleepHealthLiveData, model.addHeartRateHealthLiveData, model.addBloodPressureHealthLiveData,
                model.addBloodOxygenHealthLiveData, model.addLocationHealthLiveData)) {
            assertEquals(0, await(live).code)
        }
        // single() also fails unless exactly one record of each kind was kept.
        assertEquals("420", ApiServer.healthRecords(id, "sleep").single()["duration"])
        assertEquals("72", ApiServer.healthRecords(id, "heartRate").single()["hr"])
        assertEquals("76", ApiServer.healthRecords(id, "bloodPressure").single()["low"])
        assertEquals("98", ApiServer.healthRecords(id, "bloodOxygen").single()["bloodOxygen"])
        assertEquals("Shanghai", ApiServer.healthRecords(id, "location").single()["address"])
    }

    @Test
    fun anUnknownTokenOrAWrongValueIsRefusedAndNotKept() {
        val model = SharedSpacesViewModel()
        model.addHeartRateHealth(72)
        assertEquals(4, await(model.addHeartRateHealthLiveData).code) // nobody signed in

        val id = signIn()
        // The first argument is the high value and the second the low one (see "low" = 76 above),
        // so 70 and 120 gives high below low: code 2, and nothing is stored.
        model.addBloodPressureHealth(70, 120)
        val answer = await(model.addBloodPressureHealthLiveData)
        assertEquals(2, answer.code)
        assertEquals("high below low", answer.msg)
        assertEquals(0, ApiServer.healthRecords(id, "bloodPressure").size)
    }
}
