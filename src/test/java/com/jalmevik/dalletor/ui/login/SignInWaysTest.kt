/*
 * Drives the sign-in activity through each way of signing in (account, email, random account and
 * phone) against the server that ApiServer.start() runs. Users are prepared with direct
 * ApiRepository calls through api. way opens a form fragment, the test fills it and taps login,
 * and next reads which activity the screen started. The test then checks which user
 * HealthApplication holds. The activity is built lazily on first use of screen, so the @Before
 * method sets the server address before any test touches it.
 */
package com.jalmevik.dalletor.ui.login

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.mine.waitFor
import com.jalmevik.dalletor.util.SignUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Each way of signing in on the sign-in screen, against the stand-in server, and where it leads. */
@RunWith(RobolectricTestRunner::class)
class SignInWaysTest {
    @Before
    fun server() {
        // Points NetConstant.API_URL_PROPERTY at the address ApiServer.start() returns. It runs
        // before each test, ahead of the lazily built screen and of any api call.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    }

    /**
     * Built on first access rather than at construction, so the server property is already set;
     * setup() takes the activity through create, start and resume.
     */
    private val screen by lazy { Robolectric.buildActivity(SignInByPhoneActivity::class.java).setup().get() }

    /** Opens way [row] (0 account, 1 email, 2 random account) over the form; its view. */
    private fun way(row: Int): View {
        // Clicks the row-th child of ll_sign_in_way. Idling the main looper lets the fragment
        // change commit, so fl_sign_in_way then holds that way's form; the !! fails the test if no
        // fragment was shown.
        screen.findViewById<ViewGroup>(R.id.ll_sign_in_way).getChildAt(row).performClick()
        ShadowLooper.idleMainLooper()
        return screen.supportFragmentManager.findFragmentById(R.id.fl_sign_in_way)!!.requireView()
    }

    /**
     * A null text is allowed because ApiServer.codeSentTo can return null and is typed in
     * directly.
     */
    private fun View.type(id: Int, text: String?) = findViewById<TextView>(id).setText(text)
    private fun View.agree() { findViewById<CheckBox>(R.id.cb_check).isChecked = true }
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** The screen that signing in opens, once the server has answered. */
    private fun next(): String? {
        // peekNextStartedActivity leaves the intent in place, so the wait and the read see the
        // same one; the result is null if that intent has no component.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).peekNextStartedActivity().component?.className
    }

    /**
     * The fields become one HashMap, SignUntil.sign computes the signature over that same map, and
     * both go to the chosen ApiRepository method. runBlocking makes the suspend call finish before
     * the test continues.
     */
    private fun api(vararg fields: Pair<String, Any>, call: suspend ApiRepository.(Map<String, Any>, String) -> BaseResponseZ<*>) =
        runBlocking { hashMapOf(*fields).let { ApiRepository().call(it, SignUntil.sign(it)) } }

    /**
     * Lower-case MD5 of the plain password, sent as the password field on registration; the !!
     * fails if md5 returns null.
     */
    private fun md5(password: String) = SignUntil.md5(password)!!.lowercase()

    /**
     * The name is "u" plus nanoTime modulo 100000000, e.g. 1234567890123 gives u67890123. It is
     * registered with password abc12345 before being returned.
     */
    private fun newAccount(): String = ("u" + System.nanoTime() % 100000000).also {
        api("account" to it, "password" to md5("abc12345")) { m, s -> accountRegister(m, s) }
    }

    @Test
    fun byAccountAFreshUserGoesToTheGuide() {
        val account = newAccount()
        val form = way(0)
        form.type(R.id.et_account, account)
        form.type(R.id.et_password, "abc12345")
        form.agree()
        form.tap(R.id.btn_login)
        // A just-registered account has no profile yet, and the test expects it to land on
        // InitUserInfoActivity.
        assertEquals(InitUserInfoActivity::class.java.name, next())
        assertEquals(account, HealthApplication.getUser().account)
    }

    @Test
    fun anEmptyAccountOrAWrongPasswordSignsNobodyIn() {
        val form = way(0)
        form.type(R.id.et_password, "abc12345")
        // With only a password typed the login button is disabled; typing an account then enables
        // it.
        assertFalse(form.findViewById<View>(R.id.btn_login).isEnabled)
        form.type(R.id.et_account, newAccount())
        assertTrue(form.findViewById<View>(R.id.btn_login).isEnabled)
        form.type(R.id.et_password, "wrong123")
        form.agree()
        form.tap(R.id.btn_login)
        // The server's error arrives as a toast. No started activity and no logged-in user show
        // that the failed attempt left nothing behind.
        waitFor { ShadowToast.getTextOfLatestToast() == "wrong password" }
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertFalse(HealthApplication.isLogin())
    }

    @Test
    fun byEmailAUserWithAProfileGoesHome() {
        // nanoTime makes the address differ on every run, so registration never meets an existing
        // email.
        val email = "e${System.nanoTime()}@example.com"
        // Sends a code, reads it back from ApiServer, and registers with it to get a token. It
        // then marks the profile initialised through updateInfo, so this user is expected to reach
        // HomeActivity rather than the guide.
        api("email" to email) { m, s -> send(m, s) }
        val token = (api("email" to email, "code" to ApiServer.codeSentTo(email)!!, "password" to md5("abc12345")) { m, s ->
            registerEmail(m, s) }.data as com.jalmevik.dalletor.bean.UserBean).token
        api("token" to token, "init" to true) { m, s -> updateInfo(m, s) }
        val form = way(1)
        form.type(R.id.et_email, email)
        form.type(R.id.et_password, "abc12345")
        form.agree()
        form.tap(R.id.btn_login)
        assertEquals(HomeActivity::class.java.name, next())
        assertEquals(email, HealthApplication.getUser().email)
    }

    @Test
    fun aRandomAccountIsFetchedThenRegisteredOnlyWithTheAgreement() {
        val form = way(2)
        // The first tap fetches a random account, shows it and copies the account and password,
        // one per line, to the clipboard.
        form.tap(R.id.btn_login)
        val shown = form.findViewById<TextView>(R.id.tv_account)
        waitFor { shown.text.isNotEmpty() }
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("${shown.text}\n${form.findViewById<TextView>(R.id.tv_password).text}", clip)
        // Without the agreement ticked, this tap only shows the please_agree_agreement toast;
        // after ticking, the next tap registers and signs in as the shown account.
        form.tap(R.id.btn_login)
        assertEquals(screen.getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast())
        form.agree()
        form.tap(R.id.btn_login)
        assertEquals(InitUserInfoActivity::class.java.name, next())
        assertEquals(shown.text.toString(), HealthApplication.getUser().account)
    }

    @Test
    fun byPhoneWithTheCodeTheServerSent() {
        // Phone sign-in sits on the activity itself, not in a fragment opened by way, so the decor
        // view is the form.
        val form = screen.window.decorView
        form.type(R.id.et_phone, "13800138000")
        form.tap(R.id.tv_get_code)
        waitFor { ApiServer.codeSentTo("13800138000") != null }
        form.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        // Uses 000000 unless that is the code sent, otherwise 111111, so the first attempt always
        // differs from the real code.
        form.type(R.id.et_sms_code, "000000".takeIf { it != ApiServer.codeSentTo("13800138000") } ?: "111111")
        form.tap(R.id.btn_login)
        // A wrong code is shown in tv_error, and the screen stays open for the retry with the code
        // the server sent.
        waitFor { form.findViewById<TextView>(R.id.tv_error).text == "wrong verification code" }
        form.type(R.id.et_sms_code, ApiServer.codeSentTo("13800138000"))
        form.tap(R.id.btn_login)
        assertEquals(InitUserInfoActivity::class.java.name, next())
        assertEquals("13800138000", HealthApplication.getUser().phone)
    }
}
