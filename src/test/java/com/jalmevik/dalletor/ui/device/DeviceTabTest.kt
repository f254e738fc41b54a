package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.service.DeviceReconnectService
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.login.LoginViewModel
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The device tab over the simulated watch and the stand-in server, in one flow (the watch layer's
 * singletons outlive a test): a scan lists the watch and tapping it connects and binds it; the tab
 * shows it; an alarm set (with its days and name) and switched off reaches it; a weather sync
 * reaches it, once within the reconnect service's interval and not while the push is off;
 * unbinding clears the server and the app.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {

    /**
     * One watch for the whole process: its state carries over between tests, so the test resets it
     * before use.
     */
    private val watch = SimulatedWatch.get()

    /**
     * Moves the paused main looper 10 ms ahead, running what is due by then, including delayed
     * posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

    /** A second of the app's time, for what must not happen. */
    private fun settle() = repeat(100) { idle(); Thread.sleep(10) }

    /**
     * Up to 500 rounds of 10 ms looper time plus 10 ms real sleep, about 5 seconds. The sleep
     * gives the server and watch threads time to answer.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(500) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    /**
     * The empty observer keeps the LiveData active and is never removed.
     */
    private fun <T> await(liveData: LiveData<T>): T {
        liveData.observeForever { }
        until("an answer") { liveData.value != null }
        return liveData.value!!
    }

    /**
     * Registers a random account on the server and makes it the app's user. A null answer fails
     * here on the !!.
     */
    private fun signIn() {
        val model = LoginViewModel()
        model.getRandomAccount()
        val account = await(model.getRandomAccountLiveData).data!!
        model.accountRegister(account.account, account.password)
        HealthApplication.setUser(await(model.accountRegisterLiveData).data)
    }

    /** Taps a function list's entry and opens the screen it starts. */
    private fun open(list: RecyclerView, position: Int, from: android.app.Activity): android.app.Activity {
        // Without a measure and layout the list binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return next(from)
    }

    /**
     * Screens opened by next(), kept so they can be paused, resumed and destroyed later.
     */
    private val controllers = HashMap<android.app.Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** The screen the activity started, opened. */
    private fun next(from: android.app.Activity): android.app.Activity {
        // This takes the started intent off the queue, so each started screen is opened once. If
        // nothing was started, the !! below fails.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
        idle()
        controllers[controller.get()] = controller
        return controller.get()
    }

    @Test
    fun scanBindShowPushWeatherAndUnbind() {
        // The server's address has to be set before the app makes its first request.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // The scan shows the name the shadow device carries, which the row check below expects.
        shadowOf(adapter.getRemoteDevice(SimulatedWatch.ADDRESS)).setName(SimulatedWatch.NAME)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Reset before signing in, so no alarm or setting from an earlier test is counted.
        watch.reset()
        signIn()

        // the scan lists the watch; a tap connects and binds it, and the screen closes
        val scanController = Robolectric.buildActivity(DeviceScanActivity::class.java).setup()
        val scan = scanController.get()
        val list = scan.findViewById<RecyclerView>(R.id.rv_device_list)
        until("the watch listed") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(SimulatedWatch.NAME, row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.performClick()
        // The scan screen closes only once the bind is done.
        until("bound") { scan.isFinishing }
        assertEquals(SimulatedWatch.ADDRESS, HealthApplication.deviceId)
        assertEquals("${SimulatedWatch.PID}", ApiServer.boundDevices[SimulatedWatch.ADDRESS]!!["pid"])

        // the tab shows the watch, connected, with its battery
        val tabController = Robolectric.buildActivity(ContentActivity::class.java, Intent(app, ContentActivity::class.java)
            .putExtra(ContentActivity.KEY_FRAGMENT, DeviceFragment::class.java.name)).setup()
        val tab = tabController.get()
        idle()
        assertEquals(SimulatedWatch.NAME, tab.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertTrue(tab.findViewById<android.view.View>(R.id.layout_diy_dial).isShown)
        assertEquals("Connected, battery 86%", tab.findViewById<TextView>(R.id.tv_device_status).text.toString())


        // an alarm added on the alarm screen is set on the watch and listed; switched off, so on the watch
        val alarms = open(tab.findViewById<RecyclerView>(R.id.rv_function), 1, tab)
        alarms.findViewById<android.view.View>(R.id.tv_topbar_right).performClick()
        val setting = next(alarms)
        setting.findViewById<com.contrarywind.view.WheelView>(R.id.hour).currentItem = 7
        setting.findViewById<com.contrarywind.view.WheelView>(R.id.min).currentItem = 30
        setting.findViewById<android.view.View>(R.id.tv_repeat).performClick() // Monday and Friday ticked
        val days = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        listOf("Mon", "Fri").forEach { day ->
            val found = ArrayList<android.view.View>()
            days.window!!.decorView.findViewsWithText(found, day, android.view.View.FIND_VIEWS_WITH_TEXT)
            (found.single().parent.parent as android.view.View).performClick()
        }
        days.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Mon Fri", setting.findViewById<TextView>(R.id.tv_repeat).text.toString())
        setting.findViewById<android.view.View>(R.id.tv_edit_alarm_name).performClick() // the name written
        val name = ShadowDialog.getLatestDialog()
        name.findViewById<TextView>(R.id.tiet_alarm_name).text = "Gym"
        name.findViewById<android.view.View>(R.id.tv_topbar_right).performClick()
        setting.findViewById<android.view.View>(R.id.tv_topbar_right).performClick()
        until("alarm on the watch") { setting.isFinishing }
        // The repeat mask 0x11 has bits 0 and 4 set, one for each ticked day.
        assertEquals(listOf("07:30 true Gym 0x11"), watch.alarms.map { "%02d:%02d %s %s 0x%x".format(it.hour, it.min, it.isOpen, it.name, it.repeatMode) })
        // Resuming makes the list load again, now with the new alarm.
        controllers.getValue(alarms).pause().resume() // back on the list
        val alarmList = alarms.findViewById<RecyclerView>(R.id.rv_alarm_list)
        until("the alarm listed") { alarmList.adapter!!.itemCount == 1 }
        alarmList.measure(0, 0); alarmList.layout(0, 0, 1000, 2000)
        val alarmRow = alarmList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("07:30", alarmRow.findViewById<TextView>(R.id.tv_alarm_time).text.toString())
        // The switch's checked state is set directly rather than clicked.
        alarmRow.findViewById<android.widget.CompoundButton>(R.id.sw_default_alarm).isChecked = false
        until("alarm off on the watch") { !watch.alarms[0].isOpen }

        // a sync on the weather screen pushes the server's seven days to the watch
        val weather = open(tab.findViewById<RecyclerView>(R.id.rv_function), 2, tab)
        weather.findViewById<android.view.View>(R.id.ll_weather_sync).performClick()
        // Weather frames carry 3 in byte 1, one per day. Byte 2 is the day, 1 to 7, as checked
        // next.
        until("weather on the watch") { watch.settings.count { it[1].toInt() == 3 } == 7 }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), watch.settings.map { it[2].toInt() })
        // the reconnect service, which runs at once, asks for none again within its interval
        val service = Robolectric.buildService(DeviceReconnectService::class.java).create()
        settle()
        service.destroy()
        // with the push switched off, a sync sends nothing
        weather.findViewById<android.view.View>(R.id.ib_weather_open).performClick()
        weather.findViewById<android.view.View>(R.id.ll_weather_sync).performClick()
        settle()
        // Still seven: neither the service nor the disabled sync sent weather.
        assertEquals(7, watch.settings.size)
        // The weather screen is destroyed here, so it is left out of the closing at the end.
        controllers.getValue(weather).pause().stop().destroy()

        // unbinding asks, then clears the server's binding and the app's
        tab.findViewById<android.view.View>(R.id.btn_unbind).performClick()
        // The unbind is sent only after the confirm.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        until("unbound") { HealthApplication.deviceId.isEmpty() }
        assertFalse(ApiServer.boundDevices.containsKey(SimulatedWatch.ADDRESS))
        assertTrue(tab.findViewById<TextView>(R.id.tv_add_device).isShown)
        assertFalse(tab.findViewById<android.view.View>(R.id.layout_diy_dial).isShown)

        // the screens close, and with them their listeners on the watch layer's singletons
        (controllers.values - controllers.getValue(weather) + scanController + tabController).forEach { it.pause().stop().destroy() }
    }
}
