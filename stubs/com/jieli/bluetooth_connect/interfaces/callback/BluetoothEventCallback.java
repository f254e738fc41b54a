/* Stand-in for JieLi's SDK (bluetooth_connect), written from the app's calls: the events of the Bluetooth operation (the app's BluetoothHelper forwards them); empty until overridden. */
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;

public abstract class BluetoothEventCallback {
    public void onAdapterStatus(boolean bEnabled) {}

    public void onDiscoveryStatus(boolean bBle, boolean bStart) {}

    public void onDiscovery(BluetoothDevice device, BleScanMessage message) {}

    /** status: 0 disconnected or failed, 1 connecting, 2 connected. */
    public void onConnection(BluetoothDevice device, int status) {}
}
