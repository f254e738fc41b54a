/*
 * Checks that profile edits reach the server and that the unit setting changes the health tab, for
 * a user signed in before each test. The profile test renames through the nickname dialog and
 * answers the content picker with a local file as the avatar. It waits for HealthApplication's
 * user to change each time, then reads the profile back through UserViewModel.getUserInfo. The
 * unit test reads the distance unit on HomeActivity, chooses imperial, and pauses and resumes home
 * before reading the unit again.
 */
package com.jalmevik.dalletor.ui.mine

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.util.SPUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileUnitsTest {
    @Before
    fun setUp() = signIn()

    /** The profile as the server now holds it, read as the mine tab reads it. */
    private fun serverUser(): UserBean {
        val model = UserViewModel()
        // The observer stores the reply in a local var; the !! calls fail the test if the reply
        // carries no data.
        var reply: BaseResponseZ<UserBean>? = null
        model.infoLiveData.observeForever { reply = it }
        model.getUserInfo()
        waitFor { reply != null }
        return reply!!.data!!
    }

    @Test
    fun nicknameAndAvatarEditedOnTheProfileReachTheServer() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(com.jalmevik.dalletor.R.id.imgv_edit_nickname).performClick()
        // The dialog's custom view is the EditText, so setting its text and pressing the positive
        // button submits the new nickname.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText("Runner")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { HealthApplication.getUser().nickname == "Runner" }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.findViewById<android.view.View>(com.jalmevik.dalletor.R.id.iv_avatar).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The avatar tap must start an ACTION_GET_CONTENT picker; its result is then answered with
        // a file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(activity.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The avatar becomes non-empty once the upload answers; the server's copy is expected to
        // hold a /files/avatar_ path.
        waitFor { HealthApplication.getUser().avatar.isNotEmpty() }

        val onServer = serverUser()
        assertEquals("Runner", onServer.nickname)
        assertTrue(onServer.avatar.contains("/files/avatar_"))
    }

    @Test
    fun switchingToImperialChangesTheDistanceUnitOnTheHealthTab() {
        val home = Robolectric.buildActivity(com.jalmevik.dalletor.ui.home.HomeActivity::class.java).setup()
        val unit = { home.get().findViewById<android.widget.TextView>(com.jalmevik.dalletor.R.id.tv_distance_unit).text.toString() }
        assertEquals("km", unit())
        val activity = Robolectric.buildActivity(UnitSettingActivity::class.java).setup().get()
        activity.mViewBinding.layoutUnitImperial.performClick()
        // Read with 0 as the default, so 1 shows that the imperial choice was stored.
        assertEquals(1, SPUtils.getInstance().getInt("MEASURE_UNIT", 0))
        // Pause then resume lets home redraw the health tab before the unit is read again.
        home.pause().resume()
        assertEquals("mi", unit())
    }
}
