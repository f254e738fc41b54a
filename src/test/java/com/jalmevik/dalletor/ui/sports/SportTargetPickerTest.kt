/*
 * Opens the sport target picker dialog, turns its wheel with a tap, and checks that the chosen
 * value is saved as the sport's target without any confirm button being pressed. Reopening the
 * dialog with the saved value must put the wheel back on the same item. A step target for sport
 * type 1 must be saved as steps rather than as distance.
 */
package com.jalmevik.dalletor.ui.sports

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.ui.dialog.SportTargetPickerDialog
import com.jalmevik.dalletor.ui.sports.ui.SportTargetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SportTargetPickerTest {
    private fun open(activity: FragmentActivity, value: Int, type: Int, sport: Int = 42): WheelView {
        val dialog = SportTargetPickerDialog("Target", value, sport, type)
        dialog.show(activity.supportFragmentManager, "target")
        // Idling lets the dialog fragment create its dialog, which is null until then.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog!!.findViewById(R.id.wheelview_choose_value)
    }

    /** A tap near the wheel's bottom turns it down to a later value. */
    private fun turn(wheel: WheelView) {
        val t = SystemClock.uptimeMillis()
        // The touch lands two pixels above the bottom edge; the down and up share that point and
        // come 50 ms apart, so the wheel sees a tap, not a drag.
        val y = wheel.height - 2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun valueTurnedOnTheWheelIsKeptAndShownAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wheel = open(activity, 0, 0)
        turn(wheel)
        @Suppress("UNCHECKED_CAST")
        val km = (wheel.adapter as WheelAdapter<Int>).getItem(wheel.currentItem)
        // A value above 1 shows the wheel moved off its first item, since the list starts at 1 km.
        assertTrue(km > 1)
        val target = SportDBService.getByTypeSportTarget(42)
        assertEquals(SportTargetType.DISTANCE, target.useTargetType)
        assertEquals(km, target.distanceTarget)

        // The first dialog is dismissed before a new one is shown under the same tag.
        activity.supportFragmentManager.findFragmentByTag("target").let { (it as SportTargetPickerDialog).dismiss() }
        // Opened with the saved distance and type, so the wheel must start on that value; 3 km,
        // for instance, would sit at index 2.
        val again = open(activity, target.distanceTarget, target.useTargetType)
        assertEquals(km - 1, again.currentItem) // the list runs from 1 km
    }

    @Test
    fun aStepTargetOfASportWithoutDistanceIsKeptAsSteps() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wheel = open(activity, 0, SportTargetType.STEP, sport = 1)
        turn(wheel)
        @Suppress("UNCHECKED_CAST")
        val steps = (wheel.adapter as WheelAdapter<Int>).getItem(wheel.currentItem)
        val target = SportDBService.getByTypeSportTarget(1)
        assertEquals(SportTargetType.STEP, target.useTargetType)
        assertEquals(steps, target.stepsTarget)
    }
}
