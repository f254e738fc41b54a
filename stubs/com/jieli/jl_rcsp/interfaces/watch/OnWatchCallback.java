/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: the watch's state events; each is empty until overridden. */
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public abstract class OnWatchCallback {
    /** The command channel to the device is ready (isInit) or failed. */
    public void onRcspInit(BluetoothDevice device, boolean isInit) {}

    /** The watch's file system was read; 0 when it went well. */
    public void onWatchSystemInit(int code) {}

    public void onMandatoryUpgrade(BluetoothDevice device) {}

    public void onResourceUpdateUnfinished(BluetoothDevice device) {}
}
