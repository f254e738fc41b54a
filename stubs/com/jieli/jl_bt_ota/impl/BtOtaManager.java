/* Stand-in for JieLi's SDK (jl_bt_ota), written from the app's calls: the firmware upgrade over Bluetooth, here of the simulated watch (com.jieli.simulated.SimulatedWatch); the app's OTAManager extends it. */
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOption;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.simulated.SimulatedWatch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BtOtaManager {
    public static final int ERR_NOT_CONNECTED = 4114;
    public static final int ERR_FILE = 4097;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BtEventCallback> callbacks = new ArrayList<>();
    private final BluetoothOption option = new BluetoothOption();
    private final SimulatedWatch watch = SimulatedWatch.get();
    private boolean ota;
    private boolean released;

    public BtOtaManager(Context context) {
        this.context = context.getApplicationContext();
        watch.addOnDropListener(address -> handler.post(() -> {
            if (released) return;
            BluetoothDevice device = device();
            if (device != null) for (BtEventCallback c : copy()) c.onConnection(device, 0);
        }));
    }

    /** A callback registered while the watch is connected hears at once that the library is ready. */
    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback == null || callbacks.contains(callback)) return;
        callbacks.add(callback);
        BluetoothDevice device = getConnectedDevice();
        if (device != null) handler.post(() -> callback.onConnection(device, 1));
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    public BluetoothDevice getConnectedDevice() {
        return watch.isConnected() ? device() : null;
    }

    public boolean isOTA() { return ota; }

    public BluetoothOption getBluetoothOption() { return option; }

    /** Sends the firmware file of the option to the watch, which then runs it. */
    public void startOTA(IUpgradeCallback callback) {
        String path = option.getFirmwareFilePath();
        if (getConnectedDevice() == null) {
            handler.post(() -> callback.onError(new BaseError(ERR_NOT_CONNECTED, "Device is not connected")));
            return;
        }
        if (path == null || !new File(path).isFile()) {
            handler.post(() -> callback.onError(new BaseError(ERR_FILE, "No firmware file: " + path)));
            return;
        }
        ota = true;
        handler.post(() -> {
            callback.onStartOTA();
            step(callback, 0);
        });
    }

    // The transfer goes in steps, each its own message, as the watch's answers would come: the two
    // parts (type 0 and 1) at 50 and 100 percent, then the watch runs the new firmware.
    private void step(IUpgradeCallback callback, int n) {
        handler.post(() -> {
            if (n < 4) {
                callback.onProgress(n / 2, (n % 2 + 1) * 50f);
                step(callback, n + 1);
            } else {
                watch.upgradeFirmware();
                ota = false;
                callback.onStopOTA();
            }
        });
    }

    public void release() {
        released = true;
        callbacks.clear();
    }

    private List<BtEventCallback> copy() { return new ArrayList<>(callbacks); }

    private BluetoothDevice device() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null ? adapter.getRemoteDevice(SimulatedWatch.ADDRESS) : null;
    }
}
