/*
 * Checks signing in by account through LoginViewModel against ApiServer. Each test registers a
 * fresh random account with registeredAccount, then signs in with the right or a wrong password,
 * or sends requests with a correct or a mismatched sign. Answers are awaited by polling the
 * LiveData while the main looper idles. The checks cover the answer's code, the shown toast, and
 * what is or is not kept in SPUtils and HealthApplication.
 */
package com.jalmevik.dalletor.ui.login

import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.SignUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signing in through LoginViewModel as the sign-in screens do, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun pointAtStandInServer() {
        // The server's URL is set before each test, so every request in the test goes to it.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    }

    /** The value the request posts, waiting for the network while the main looper runs. */
    private fun <T> await(liveData: LiveData<T>): T {
        liveData.observeForever { }
        // Up to 500 rounds of idle and a 10 ms sleep, then it fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /** A random account, registered as SignInByRandomAccountFragment does, then signed out. */
    private fun registeredAccount(): Pair<String, String> {
        val model = LoginViewModel()
        model.getRandomAccount()
        val account = await(model.getRandomAccountLiveData).data!!
        model.accountRegister(account.account, account.password)
        // Registration must answer 0, or the sign-in checks below would test a missing account.
        assertEquals(0, await(model.accountRegisterLiveData).code)
        return account.account to account.password
    }

    @Test
    fun signInByAccountWithTheRightPasswordStoresTokenAndUser() {
        val (account, password) = registeredAccount()
        val model = LoginViewModel()
        model.signByAccount(account, password)
        val response = await(model.signInByAccountLiveData)
        assertEquals(0, response.code)
        InfoContent.setInfo(response.data!!) // what the sign-in screens do with code 0
        // The token is expected to be exactly 32 characters long.
        assertTrue(response.data!!.token.length == 32)
        // setInfo stores the token under "USER_TOKEN".
        assertEquals(response.data!!.token, SPUtils.getInstance().getString("USER_TOKEN"))
        assertEquals(account, HealthApplication.getUser().account)
    }

    @Test
    fun aWrongPasswordGivesCode2AndStoresNothing() {
        val (account, _) = registeredAccount()
        val model = LoginViewModel()
        model.signByAccount(account, "not-the-password")
        val response = await(model.signInByAccountLiveData)
        // A wrong password answers code 2, and the view model shows the server's message as a
        // toast.
        assertEquals(2, response.code)
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())
        assertFalse(HealthApplication.isLogin())
        // Nothing is stored for the user, so the stored user JSON reads as an empty string.
        assertEquals("", SPUtils.getInstance().getString("USER_INFO_JSON"))
    }

    @Test
    fun theServerChecksTheSignTheAppSends() {
        val (account, password) = registeredAccount()
        // The password is sent as its MD5 hash, not as plain text.
        val map = hashMapOf<String, Any>("account" to account, "password" to SignUntil.md5(password)!!)
        // `map + pair` builds a new map and leaves `map` unchanged. The sign is therefore computed
        // over a different password than the one sent, and the server answers 1.
        val tampered = SignUntil.sign(map + ("password" to "0"))
        runBlocking {
            assertEquals(1, ApiRepository().signInByAccount(map, tampered).code)
            // The same request, signed over the map actually sent, answers 0.
            assertEquals(0, ApiRepository().signInByAccount(map, SignUntil.sign(map)).code)
        }
    }
}
