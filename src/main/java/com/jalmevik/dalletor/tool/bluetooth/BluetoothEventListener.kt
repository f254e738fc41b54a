package com.jalmevik.dalletor.tool.bluetooth

import android.bluetooth.BluetoothDevice
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage

/**
 * The Bluetooth events BluetoothHelper forwards; a listener overrides the ones it needs.
 */
interface BluetoothEventListener {
    /**
     * Every body is empty by default, so adding an event here breaks no listener.
     */
    fun onAdapterStatus(bEnabled: Boolean) {}

    fun onBtDiscoveryStatus(bBle: Boolean, bStart: Boolean) {}

    fun onBtDiscovery(device: BluetoothDevice, bleScanMessage: BleScanMessage) {}

    /** status: 0 disconnected or failed, 1 connecting, 2 connected. */
    fun onConnection(device: BluetoothDevice, status: Int) {}
}
