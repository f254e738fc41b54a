/*
 * Takes the simulated watch through a scan, a connection, a dropped link and a reconnection by
 * DeviceReconnectService, all in one test. A BluetoothEventListener records every device found and
 * every connection status reported. WearViewModel().deviceConnected() is checked at each stage.
 * The app's device id and watch-face list are checked after connecting. The status list is
 * compared whole at the end, so it also shows there was exactly one drop and one reconnection.
 */
package com.jalmevik.dalletor.tool.watch

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.service.DeviceReconnectService
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage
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

/**
 * The watch as the app meets it: found by a scan, connected, dropped and connected again by the
 * reconnect service. One flow, since the watch layer's singletons outlive a test.
 */
@RunWith(RobolectricTestRunner::class)
class WatchTest {

    private val watch = SimulatedWatch.get()
    /**
     * Filled by the listener below with each device the scan reports.
     */
    private val found = mutableListOf<BluetoothDevice>()
    /**
     * Filled by the listener with each status in the order it arrives.
     */
    private val statuses = mutableListOf<Int>()

    /**
     * Runs the main-looper messages that are due now, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scanConnectDropAndReconnect() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        watch.reset()
        val helper = BluetoothHelper.getInstance()
        helper.addBluetoothEventListener(object : BluetoothEventListener {
            override fun onBtDiscovery(device: BluetoothDevice, bleScanMessage: BleScanMessage) {
                found += device
            }

            override fun onConnection(device: BluetoothDevice, status: Int) {
                statuses += status
            }
        })

        // a scan finds the watch
        helper.getBluetoothOp().startScan(10_000)
        // The scan's results are delivered through the looper, so they are run before the list is
        // read.
        idle()
        assertEquals(listOf(SimulatedWatch.ADDRESS), found.map { it.address })

        // connecting makes it the bound watch and reads its watch faces
        assertFalse(WearViewModel().deviceConnected())
        helper.connectDevice(found[0])
        idle()
        // A connection reports 1 and then 2, in that order.
        assertEquals(listOf(1, 2), statuses)
        assertTrue(WearViewModel().deviceConnected())
        assertEquals(SimulatedWatch.ADDRESS, HealthApplication.deviceId)
        // Connecting reads the six faces named WATCH1 to WATCH6.
        assertEquals((1..6).map { "WATCH$it" }, HealthApplication.watchInfoList.map { it.name })

        // the link drops; the reconnect service brings it back
        watch.drop()
        idle()
        // A dropped link reports 0.
        assertEquals(0, statuses.last())
        assertFalse(WearViewModel().deviceConnected())
        // The service is created so it can reconnect. The loop polls for up to 20 s and does not
        // throw; the assertion after it fails if the watch never came back.
        val service = Robolectric.buildService(DeviceReconnectService::class.java).create().get()
        val until = System.currentTimeMillis() + 20_000
        while (!WearViewModel().deviceConnected() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            idle()
        }
        // The service is destroyed before the checks, so it stops working on the watch.
        service.onDestroy()
        assertTrue(WearViewModel().deviceConnected())
        // The statuses of the first connection, the drop and the reconnection.
        assertEquals(listOf(1, 2, 0, 1, 2), statuses)
    }
}
