/*
 * Drives the Mine tab and the settings screens through Robolectric. Each test builds real
 * activities or attaches a MineFragment to a bare FragmentActivity, then clicks views through
 * their view bindings. It then waits or idles the main looper before asserting on text, dialogs,
 * started intents or the signed-in user. Three tests start with signIn() and rely on ApiServer for
 * update checks, logout and the step target. The language test starts from HomeActivity so it can
 * check which activities close and that the home screen reloads its strings.
 */
package com.jalmevik.dalletor.ui.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.dialog.ChooseNumberDialog
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.login.SignInByPhoneActivity
import com.jalmevik.dalletor.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * Adds the fragment with commitNow so its view and binding exist when this returns. The host
     * activity is returned too, so tests can read the intents it starts.
     */
    private fun mineTab(): Pair<FragmentActivity, MineFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        return activity to mine
    }

    @Test
    fun updateCheckFindsANewerVersionAndShowsItsDialog() {
        signIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mViewBinding.llCheckUpdate.performClick()
        // Nothing newer is published yet, so the first check must end in the latest-version toast.
        waitFor { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.current_is_latest_version) }
        // Publishing a version code one above the installed app's makes the second check see an
        // update. The apk link is built from the base URL that start() returns.
        ApiServer.publishApp(AppUtils.getAppVersionCode() + 1, AppNewVersionBean(2, "2.0.0", "Faster sync", ApiServer.start() + "files/app.apk"))
        settings.mViewBinding.llCheckUpdate.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_version) != null }
        // The dialog prefixes the version name with V, so 2.0.0 is shown as V2.0.0.
        assertEquals("V2.0.0", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals("Faster sync", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun loggingOutClearsTheTokenAndTheMineTabOffersSignIn() {
        signIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mViewBinding.btnLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick() // "confirm" is on the left
        // Logout completes asynchronously, so the test waits on the application's login state
        // before checking the button.
        waitFor { !HealthApplication.isLogin() }
        assertEquals(View.GONE, settings.mViewBinding.btnLogout.visibility)
        val (activity, mine) = mineTab()
        // A fresh Mine tab built after logout shows the sign-in prompt instead of a nickname, and
        // tapping the avatar must start the phone sign-in screen.
        assertEquals("Tap to sign in", mine.mViewBinding.viewHeader.tvNickname.text.toString())
        mine.mViewBinding.viewHeader.ivAvatar.performClick()
        assertEquals(SignInByPhoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingGermanClosesThePagesAboveHomeAndTheMineTabSpeaksGerman() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Selecting the Mine tab first puts a MineFragment under HomeActivity, which is later
        // checked for German text.
        home.get().mViewBinding.bnvHomeBottomBar.selectedItemId = R.id.tab_mine
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.ll_language).performClick()
        // The language screen is built from the intent that settings started, as the real
        // navigation would.
        val languagesScreen = Robolectric.buildActivity(MultiLanguageActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        val languages = languagesScreen.get()
        val rv = languages.mViewBinding.rvLanguage
        // Without a measure and a tall layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 40000)
        val german = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tv_language_name).text.toString() == "German" }
        german.performClick()
        // Idling lets the posted language change run, which finishes both screens above home.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(languages.isFinishing && settings.isFinishing)
        languagesScreen.destroy() // closed, it no longer listens for a language change
        // After destroy, no receiver for the language-change action may stay registered on the
        // application.
        assertTrue(shadowOf(languages.application).registeredReceivers.none { it.intentFilter.hasAction("com.jalmevik.dalletor.change.language") })
        assertFalse(home.get().isFinishing)
        // Pausing and resuming home makes it show the new locale, so the nickname prompt and the
        // setting string are read in German afterwards.
        home.pause().resume()
        val mine = home.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertEquals("Zum Anmelden tippen", mine.mViewBinding.viewHeader.tvNickname.text.toString())
        assertEquals("Einstellungen", home.get().getString(R.string.setting))
    }

    @Test
    fun stepTargetChosenOnTheMineTabIsShownAndSent() {
        signIn()
        val (activity, mine) = mineTab()
        mine.mViewBinding.flTargetStep.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is a DialogFragment, found by type among the activity's fragments once the
        // looper has run.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChooseNumberDialog>().single()
        val wheel = dialog.requireView().findViewById<WheelView>(R.id.wheelview_number_chose)
        assertEquals(6, wheel.currentItem) // 10000 of 4000..35000
        // Index 8 is two steps of 1000 above the default, giving 12000. That value must show at
        // once on the tab and reach the user record after the upload.
        wheel.currentItem = 8
        dialog.requireView().findViewById<View>(R.id.btn_number_chose_sure).performClick()
        assertEquals("12000", mine.mViewBinding.tvTargetStepValue.text.toString())
        waitFor { HealthApplication.getUser().targetSteps == 12000 }
    }
}
