/* Stand-in for JieLi's SDK (jl_bt_ota), written from the app's calls: Bluetooth events of the upgrade library; empty until overridden. */
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {
    /** status 1: the device is connected and the upgrade library is ready; 0: disconnected. */
    public void onConnection(BluetoothDevice device, int status) {}
}
