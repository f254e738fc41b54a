package com.jalmevik.dalletor.ui.device.bean

import android.bluetooth.BluetoothDevice

/**
 * A connection event of the watch. status: 0 disconnected or failed, 1 connecting, 2 connected.
 */
data class DeviceConnectionData(val device: BluetoothDevice, val status: Int)
