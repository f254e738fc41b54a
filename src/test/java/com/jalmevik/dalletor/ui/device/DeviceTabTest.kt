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
import com.jalmevik.dalletor.action.AppAction
import com.jalmevik.dalletor.mvvm.http.NetConstant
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
 * shows it; a weather sync reaches it; unbinding clears the server and the app.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {

    private val watch = SimulatedWatch.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

    private fun until(what: String, check: () -> Boolean) {
        repeat(500) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    private fun <T> await(liveData: LiveData<T>): T {
        liveData.observeForever { }
        until("an answer") { liveData.value != null }
        return liveData.value!!
    }

    private fun signIn() {
        val model = LoginViewModel()
        model.getRandomAccount()
        val account = await(model.getRandomAccountLiveData).data!!
        model.accountRegister(account.account, account.password)
        HealthApplication.setUser(await(model.accountRegisterLiveData).data)
    }

    @Test
    fun scanBindShowPushWeatherAndUnbind() {
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.getRemoteDevice(SimulatedWatch.ADDRESS)).setName(SimulatedWatch.NAME)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        watch.reset()
        signIn()

        // the scan lists the watch; a tap connects and binds it, and the screen closes
        val scan = Robolectric.buildActivity(DeviceScanActivity::class.java).setup().get()
        val list = scan.findViewById<RecyclerView>(R.id.rv_device_list)
        until("the watch listed") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(SimulatedWatch.NAME, row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.performClick()
        until("bound") { scan.isFinishing }
        assertEquals(SimulatedWatch.ADDRESS, HealthApplication.deviceId)
        assertEquals("${SimulatedWatch.PID}", ApiServer.boundDevices[SimulatedWatch.ADDRESS]!!["pid"])

        // the tab shows the watch, connected, with its battery
        val tab = Robolectric.buildActivity(ContentActivity::class.java, Intent(app, ContentActivity::class.java)
            .putExtra(ContentActivity.KEY_FRAGMENT, DeviceFragment::class.java.name)).setup().get()
        idle()
        assertEquals(SimulatedWatch.NAME, tab.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertEquals("Connected, battery 86%", tab.findViewById<TextView>(R.id.tv_device_status).text.toString())

        // a weather sync pushes the server's seven days to the watch
        app.sendBroadcast(Intent(AppAction.SYNC_WEATHER))
        until("weather on the watch") { watch.settings.count { it[1].toInt() == 3 } == 7 }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), watch.settings.map { it[2].toInt() })

        // unbinding asks, then clears the server's binding and the app's
        tab.findViewById<android.view.View>(R.id.btn_unbind).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        until("unbound") { HealthApplication.deviceId.isEmpty() }
        assertFalse(ApiServer.boundDevices.containsKey(SimulatedWatch.ADDRESS))
        assertTrue(tab.findViewById<TextView>(R.id.tv_add_device).isShown)
    }
}
