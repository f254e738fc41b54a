/*
 * Checks two rows of the account safety screen for a user that signIn creates before each test.
 * The first test closes the account and the second opens the third-party accounts screen. clickRow
 * lays the RecyclerView out by hand so its view holders exist before a row is clicked. The
 * close-account test confirms the dialog, waits for the activity to finish, then reuses the old
 * token for one more request to see how the server answers.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountSafetyTest {
    @Before
    fun setUp() = signIn()

    private fun clickRow(activity: AccountSafetyActivity, index: Int) {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_function)
        // measure and a 1000 by 1000 layout create the holders; without them
        // findViewHolderForAdapterPosition returns null and the !! fails.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun closingTheAccountDeletesItAndSignsOut() {
        val token = HealthApplication.userToken
        val activity = Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get()
        clickRow(activity, 1) // no e-mail: third-party accounts, close account
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        assertFalse(HealthApplication.isLogin())
        // the old token no longer works on the server
        HealthApplication.userToken = token
        val model = com.jalmevik.dalletor.ui.viewModel.UserViewModel()
        model.infoLiveData.observeForever { }
        model.getUserInfo()
        waitFor { model.infoLiveData.value != null }
        assertEquals(4, model.infoLiveData.value!!.code)
    }

    @Test
    fun thirdPartyAccountsShowWeChatUnboundAndItsAppMissing() {
        val safety = Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get()
        clickRow(safety, 0)
        // The intent the safety screen started is used to build the third-party screen, so it gets
        // the same extras.
        val intent = shadowOf(safety).nextStartedActivity
        val activity = Robolectric.buildActivity(ThirdPartyAccountActivity::class.java, intent).setup().get()
        // Waits until the screen has set tvBindWechat's tag to 0 before tapping it. The tap should
        // report WeChat as missing and leave the label reading Bind.
        waitFor { activity.mViewBinding.tvBindWechat.tag == 0 }
        activity.mViewBinding.tvBindWechat.performClick()
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.mViewBinding.tvBindWechat.text.contains("Bind"))
    }
}
