/*
 * Checks that what the mine tab, unit, clear-data, shared, profile, women's health and
 * shared-space map screens show matches what a tap does. shown collects every visible view under a
 * root, and word finds a shown TextView by its exact text. assertEachRowSaysWhatItIs requires each
 * clickable ViewGroup to hold non-blank visible text and each CompoundButton to carry its own
 * label. tap scrolls a view into sight and sends a down and up pair to the window at the view's
 * centre, so normal hit-testing decides which view gets it, unlike performClick on a known view.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.modules.health.ui.WomenHealthActivity
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.mine.shared.MySharedActivity
import com.jalmevik.dalletor.ui.mine.shared.SharedSpaceMapActivity
import com.jalmevik.dalletor.ui.mine.shared.SpaceSettingActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.SPUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a user sees on a row is what a tap reaches: rows say what they are, values stand in their rows. */
@RunWith(RobolectricTestRunner::class)
class TappableRowsTest {
    @Before
    fun setUp() = signIn()

    /** Lets the screen lay itself out, as its frames come. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A finger's tap on the middle of [view], scrolled to, given to the window as the screen gets it. */
    private fun tap(activity: Activity, view: View) {
        frame()
        // With immediate set to true, parents scroll the whole view into sight without animation;
        // the next frame settles positions before they are read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        frame()
        // Window coordinates of the top-left corner; the centre adds half the size, e.g. a 200 by
        // 48 view at (40, 300) is touched at (140, 324).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        // Both events go to the decor view so dispatch picks the target. The up comes 50 ms after
        // the down, well short of a long press, so it counts as a click.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        frame()
    }

    /**
     * Depth-first, in child order. Any subtree whose root is GONE or INVISIBLE is skipped whole,
     * so children of a hidden parent never appear even if they are visible themselves.
     */
    private fun shown(root: View): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /**
     * first throws if no shown TextView has exactly this text, which fails the test.
     */
    private fun word(root: View, text: String) = shown(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** Each row a tap opens holds a word, and each switch or checkbox says what it turns on. */
    private fun assertEachRowSaysWhatItIs(root: View) {
        val shown = shown(root)
        // The failure message is the row's resource entry name, so a failing row is named; the row
        // must therefore have an id.
        shown.filterIsInstance<ViewGroup>().filter { it.hasOnClickListeners() }.forEach { row ->
            assertTrue(root.resources.getResourceEntryName(row.id), shown(row).any { it is TextView && it.text.isNotBlank() })
        }
        // Switches and check boxes must carry their own text rather than rely on a label beside
        // them.
        shown.filterIsInstance<CompoundButton>().forEach { assertTrue(it.text.isNotBlank()) }
    }

    @Test
    fun theMineTabsRowsAndTheUnitsReadWhatATapOnThemDoesAndEachSwitchSaysWhatItShares() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the tab and idling attaches MineFragment; single() fails if there is none or
        // more than one.
        home.findViewById<BottomNavigationView>(R.id.bnv_home_bottom_bar).selectedItemId = R.id.tab_mine
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        assertEachRowSaysWhatItIs(tab)
        val edit = tab.findViewById<ImageButton>(R.id.ib_edit)
        assertNotNull(edit.drawable)
        // The edit button must show an image, and some visible text under its parent must equal
        // its contentDescription, so the words on screen name the button.
        assertTrue(shown(edit.parent as View).any { it is TextView && it.text.toString() == edit.contentDescription })
        tap(home, edit)
        assertEquals(ProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The tap lands on the row's words, not on the row, and must still open
        // UnitSettingActivity.
        tap(home, word(tab, home.getString(R.string.unit_setting)))
        assertEquals(UnitSettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val units = Robolectric.buildActivity(UnitSettingActivity::class.java).setup().get()
        assertEachRowSaysWhatItIs(units.window.decorView)
        tap(units, word(units.window.decorView, "Imperial (mi, lb)"))
        // Tapping the Imperial words stores 1 under MEASURE_UNIT.
        assertEquals(1, SPUtils.getInstance().getInt("MEASURE_UNIT", 0))
        // These two screens are only checked for labelled rows, not tapped.
        for (screen in listOf(ClearDataActivity::class.java, MySharedActivity::class.java))
            assertEachRowSaysWhatItIs(Robolectric.buildActivity(screen).setup().get().window.decorView)
    }

    @Test
    fun aTapOnAProfileOrPeriodValueOpensItsRowsChoice() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEachRowSaysWhatItIs(profile.window.decorView)
        // Tapping the Birthday label opens a date picker. Its month is zero-based, so
        // updateDate(1990, 4, 1) is shown as 1990-05-01.
        tap(profile, word(profile.window.decorView, "Birthday"))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 1) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val birthday = profile.findViewById<TextView>(R.id.tv_bir)
        assertEquals("1990-05-01", birthday.text.toString())
        // Clearing the recorded dialogs means the next check sees only a dialog opened by tapping
        // the value itself.
        ShadowDialog.reset()
        tap(profile, birthday)
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)

        val women = Robolectric.buildActivity(WomenHealthActivity::class.java).setup().get()
        // sc_period is tapped first, so the row check and the tap on tv_days_title see the screen
        // in that switch's new state.
        tap(women, women.findViewById(R.id.sc_period))
        assertEachRowSaysWhatItIs(women.window.decorView)
        tap(women, women.findViewById(R.id.tv_days_title))
        // This AlertDialog is the androidx.appcompat one imported above, not android.app's.
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun theSharedSpaceMapsButtonsShowArtAndTheirWordsAndSettingsOpensTheAdminsSettings() {
        val spaces = SharedSpacesViewModel()
        spaces.addSharedSpaceLiveData.observeForever { }
        spaces.addSharedSpaces("Family")
        waitFor { spaces.addSharedSpaceLiveData.value != null }
        // The reply's data is the new space's id, turned into an Int for the map screen's id
        // extra.
        val space = spaces.addSharedSpaceLiveData.value!!.data!!.toInt()
        val map = Robolectric.buildActivity(SharedSpaceMapActivity::class.java, Intent().putExtra("id", space)).setup().get()
        waitFor { map.findViewById<TextView>(R.id.tv_title).text.toString() == "Family" }
        // Each of the four map buttons needs a drawable and visible nearby text equal to its
        // contentDescription. The entry name in the message tells which button failed.
        for (id in listOf(R.id.ib_choose_user, R.id.ib_info, R.id.ib_my_location, R.id.ib_setting)) {
            val button = map.findViewById<ImageButton>(id)
            assertNotNull(map.resources.getResourceEntryName(id), button.drawable)
            assertTrue(shown(button.parent as View).any { it is TextView && it.text.toString() == button.contentDescription })
        }
        tap(map, map.findViewById(R.id.ib_setting))
        assertEquals(SpaceSettingActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }
}
