package com.jalmevik.dalletor.util

import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothUtil {
    /** Whether the phone has Bluetooth and it is switched on. */
    fun isBluetoothEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter?.isEnabled == true
    }
}
