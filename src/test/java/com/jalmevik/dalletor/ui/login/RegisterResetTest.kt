/*
 * Registers an account, resets a password and changes one from the account-safety screen, all
 * through the forms ContentActivity hosts, then checks sign-in with LoginViewModel. The fill
 * helper works through each form in a fixed order: email, request a code, wait until ApiServer
 * records a code for that email, then code, password and confirm. It then waits for the screen to
 * finish or show an error. Accounts in different tests use different emails.
 */
package com.jalmevik.dalletor.ui.login

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.mine.AccountSafetyActivity
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.ContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register and reset password through their screens in ContentActivity, then signing in as the sign-in screen does. */
@RunWith(RobolectricTestRunner::class)
class RegisterResetTest {
    @Before
    fun server() {
        // Each test starts the server and points the app at it before any request.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, and throws if
     * the condition never holds.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Fills the form of the fragment named [fragment], with the code the server mailed; returns the error shown. */
    private fun submit(fragment: Class<*>, email: String, password: String, realCode: Boolean = true): Pair<ContentActivity, String> {
        // ContentActivity shows the fragment whose canonical class name is passed under
        // KEY_FRAGMENT.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtra(ContentActivity.KEY_FRAGMENT, fragment.canonicalName)
        return fill(intent, email, password, realCode)
    }

    private fun fill(intent: Intent, email: String, password: String, realCode: Boolean = true): Pair<ContentActivity, String> {
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.et_email).text = email
        activity.findViewById<TextView>(R.id.btn_get_code).performClick()
        // The code exists only after the server has sent it, so the form is not filled until
        // ApiServer reports a code for this email.
        waitFor { ApiServer.codeSentTo(email) != null }
        // With realCode false, "x" is entered instead, so the server's check of the code fails.
        activity.findViewById<TextView>(R.id.et_code).text = if (realCode) ApiServer.codeSentTo(email) else "x"
        activity.findViewById<TextView>(R.id.et_password).text = password
        activity.findViewById<TextView>(R.id.btn_confirm).performClick()
        val error = activity.findViewById<TextView>(R.id.tv_error)
        // The error view also shows a notice containing "sent" after a code is requested. That
        // notice is not counted as the form's answer.
        waitFor { activity.isFinishing || (error.text.isNotEmpty() && !error.text.contains("sent")) }
        return activity to error.text.toString()
    }

    /**
     * Returns only the answer's code, which is 0 on success.
     */
    private fun signIn(email: String, password: String): Int = signInAs(email, password).code

    private fun signInAs(email: String, password: String): BaseResponseZ<UserBean> {
        val model = LoginViewModel()
        model.loginEmail(email, password)
        // The value is read straight from the LiveData, so attaching the observer after the call
        // still sees the answer.
        model.loginEmailLiveData.observeForever { }
        waitFor { model.loginEmailLiveData.value != null }
        return model.loginEmailLiveData.value!!
    }

    @Test
    fun registerByEmailThenSignIn() {
        val (activity, _) = submit(RegisterFragment::class.java, "ann@mail.test", "secret1")
        assertTrue(activity.isFinishing)
        assertEquals(0, signIn("ann@mail.test", "secret1"))
    }

    @Test
    fun resetPasswordThenOnlyTheNewOneWorks() {
        // The account must exist before its password can be reset.
        submit(RegisterFragment::class.java, "bob@mail.test", "oldpass1")
        val (activity, _) = submit(ResetPasswordFragment::class.java, "bob@mail.test", "newpass2")
        assertTrue(activity.isFinishing)
        // After the reset, the old password must be refused and the new one accepted.
        assertNotEquals(0, signIn("bob@mail.test", "oldpass1"))
        assertEquals(0, signIn("bob@mail.test", "newpass2"))
    }

    @Test
    fun changingThePasswordFromAccountSafetyKeepsTheSessionSignedIn() {
        submit(RegisterFragment::class.java, "dee@mail.test", "oldpass1")
        // The user from the sign-in answer becomes the session's user, as the sign-in screen does,
        // before the account-safety screen opens.
        HealthApplication.setUser(signInAs("dee@mail.test", "oldpass1").data)
        val safety = Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get()
        val rows = safety.findViewById<RecyclerView>(R.id.rv_function)
        // The rows are laid out by hand so the first row has a view holder to click.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // change password
        // The change-password screen is filled from the intent the account-safety screen started.
        val (activity, _) = fill(shadowOf(safety).nextStartedActivity, "dee@mail.test", "newpass2")
        assertTrue(activity.isFinishing)
        val model = UserViewModel()
        model.infoLiveData.observeForever { }
        model.getUserInfo()
        waitFor { model.infoLiveData.value != null }
        // getUserInfo still answers with code 0 after the change, so the session's token stayed
        // valid.
        assertEquals(0, model.infoLiveData.value!!.code)
        assertEquals(0, signIn("dee@mail.test", "newpass2"))
    }

    @Test
    fun wrongCodeIsRefusedAndShown() {
        val (activity, error) = submit(RegisterFragment::class.java, "cy@mail.test", "secret1", realCode = false)
        // The form stays open and its error mentions the code.
        assertTrue(!activity.isFinishing && error.contains("code"))
    }
}
