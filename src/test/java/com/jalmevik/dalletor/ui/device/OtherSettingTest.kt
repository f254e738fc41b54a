/*
 * Runs the watch's other-settings screen and the women's health screen against SimulatedWatch, and
 * checks the byte frames the watch receives in watch.settings. otherSettings() enables the
 * Bluetooth adapter, grants the connect permission and resets the watch. It then connects through
 * BluetoothHelper, waits for the link, opens the device tab in ContentActivity and clicks its
 * "Other settings" row to start the screen under test. Each test flips a control, polls until a
 * frame with the expected byte 1 arrives, and then compares later bytes as plain ints.
 */
package com.jalmevik.dalletor.ui.device

import android.app.DatePickerDialog
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatchFunc
import com.jalmevik.dalletor.modules.health.ui.WomenHealthActivity
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.dialog.ChooseTimeDialog
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The watch's other settings, opened from the device tab, over the simulated watch. */
@RunWith(RobolectricTestRunner::class)
class OtherSettingTest {
    /**
     * One watch instance is shared by all tests; otherSettings() resets it before connecting.
     */
    private val watch = SimulatedWatch.get()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by 10 ms on each try, so delayed posts also run. It makes
     * up to 1000 tries with a 10 ms sleep each before throwing AssertionError.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    /** The device tab with the simulated watch connected, and its "Other settings" opened from it. */
    private fun otherSettings(): ContentActivity {
        // The shadow adapter is enabled and BLUETOOTH_CONNECT granted before connectDevice is
        // called.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        // Reset before connecting, so each test starts from the watch's initial state.
        watch.reset()
        HealthApplication.deviceId = SimulatedWatch.ADDRESS
        BluetoothHelper.getInstance().connectDevice(app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
        // Waits on SPWatchFunc.music as well as the link, so the screens open with the watch's
        // functions already stored.
        until("connected") { WatchManager.getInstance().isConnected && SPWatchFunc.music }
        val tab = Robolectric.buildActivity(ContentActivity::class.java, Intent(app, ContentActivity::class.java)
            .putExtra(ContentActivity.KEY_FRAGMENT, DeviceFragment::class.java.name)).setup().get()
        val list = tab.findViewById<RecyclerView>(R.id.rv_function_other)
        // The list is measured and laid out at 1000 by 2000 so every row gets a view holder;
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_title).text == "Other settings" }.performClick()
        // The row's click only starts an activity; its intent is replayed here to build the
        // settings screen.
        val intent = shadowOf(tab).nextStartedActivity
        val screen = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        return screen
    }

    @Test
    fun remindersReachTheWatchWithinTheirRangeAndResetErasesIt() {
        val screen = otherSettings()

        // the sedentary reminder switched on: [0x19, 4, on, 30 minutes]
        screen.findViewById<SwitchCompat>(R.id.sc_sedentary_reminder_switch).performClick()
        // Frames are byte arrays, and byte 1 marks which setting a frame carries, here 4.
        until("sedentary on the watch") { watch.settings.any { it[1].toInt() == 4 } }
        // drop(1) skips the leading byte; the rest must be exactly [4, 1, 0, 30].
        assertEquals(listOf(4, 1, 0, 30), watch.settings.last().drop(1).map { it.toInt() })

        // the water reminder's start can't be put after its end (18:00): 18:30 is kept at 18:00
        screen.findViewById<SwitchCompat>(R.id.sc_water_clock_switch).performClick()
        screen.findViewById<android.view.View>(R.id.ll_water_clock_start_time).performClick()
        // The picker is a dialog fragment, so the test waits until a fragment is attached before
        // looking for it.
        until("the picker") { (screen as FragmentActivity).supportFragmentManager.fragments.isNotEmpty() }
        // The ChooseTimeDialog lives in the first fragment's child fragment manager; single()
        // fails if there is none or more than one.
        val picker = screen.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<ChooseTimeDialog>().single()
        // These set wheel indexes, not hour and minute values; the comment above reads the choice
        // as 18:30.
        picker.requireView().findViewById<WheelView>(R.id.wheelview_date_chose_year).currentItem = 10
        picker.requireView().findViewById<WheelView>(R.id.wheelview_date_chose_day).currentItem = 30
        picker.requireView().findViewById<android.view.View>(R.id.btn_number_chose_sure).performClick()
        // The start shows 18:00 rather than the picked time, because it may not go past the end
        // time.
        assertEquals("18:00", screen.findViewById<TextView>(R.id.tv_water_clock_start_time_value).text.toString())
        // Two frames with byte 1 equal to 5 are expected, one from switching the reminder on and
        // one from changing its start.
        until("water on the watch") { watch.settings.count { it[1].toInt() == 5 } == 2 }
        // slice(5..10) takes six bytes, indexes 5 through 10 inclusive; the two 18, 0 pairs show
        // the start held at the end's 18:00.
        assertEquals(listOf(1, 30, 18, 0, 18, 0), watch.settings.last().slice(5..10).map { it.toInt() })

        // a factory reset asks first, then the watch forgets its settings and the screen says so
        screen.findViewById<android.view.View>(R.id.ll_factory_reset).performClick()
        // The first click only opens the dialog; confirming it is what starts the reset.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // The toast text is matched in English, word for word.
        until("reset") { ShadowToast.getTextOfLatestToast() == "The watch is back to its factory settings" }
        assertTrue(watch.settings.isEmpty())
    }

    @Test
    fun womenHealthGoesWithTheNextFunctionsFrame() {
        // The women's health values are saved here, before the watch is connected; the frame
        // checked at the end carries them.
        val women = Robolectric.buildActivity(WomenHealthActivity::class.java).setup().get()
        women.findViewById<SwitchCompat>(R.id.sc_period).isChecked = true
        women.findViewById<View>(R.id.tv_menstrual_period_date_right).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { datePicker.updateDate(2024, 2, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so the chosen date is applied before the next dialog opens.
        shadowOf(Looper.getMainLooper()).idle()
        women.findViewById<View>(R.id.tv_period_duration).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 4) // 2..7: 6 days
        women.findViewById<View>(R.id.tv_interval_days_right).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 9, 9) // 21..35: 30 days
        // Confirms all three choices before otherSettings() connects, so the frame sent later
        // includes them.
        women.findViewById<View>(R.id.btn_confirm).performClick()

        val screen = otherSettings()
        // Toggling the hand-screen switch sends a frame whose byte 1 is 5, the same kind the water
        // reminder sends.
        screen.findViewById<SwitchCompat>(R.id.sc_hand_screen_switch).performClick()
        // The frame is matched by byte 1 alone; the assertion below reads the last frame received.
        until("the functions frame") { watch.settings.any { it[1].toInt() == 5 } }
        // [0x19, 5, ..., reminder on, period days, cycle days, yy, MM, dd]
        assertEquals(listOf(1, 6, 30, 24, 3, 5), watch.settings.last().drop(12).map { it.toInt() })
    }

    @Test
    fun theHourFormatReachesTheWatchEachTime() {
        val screen = otherSettings()
        val format = screen.findViewById<SwitchCompat>(R.id.sc_hour_format)
        // Two rounds: hour24 is first the opposite of the switch's starting state and then that
        // state again, matching what each click should produce.
        for (hour24 in listOf(!format.isChecked, format.isChecked)) {
            format.performClick()
            // Only the last frame counts: byte 1 must be 6, and byte 2 is 1 for 24-hour or 0 for
            // 12-hour. lastOrNull keeps the check false until a frame arrives.
            until("the format on the watch") { watch.settings.lastOrNull()?.let { it[1].toInt() == 6 && it[2].toInt() == (if (hour24) 1 else 0) } == true }
            // The bytes from index 3 on are read as text and must spell the app's language tag.
            assertEquals("en-US", String(watch.settings.last().drop(3).toByteArray())) // and the app's language
        }
    }
}
