/* Stand-in for JieLi's SDK (bluetooth_connect), written from the app's calls: the scan and the connection, here to the simulated watch (com.jieli.simulated.SimulatedWatch) over the platform's BluetoothAdapter. */
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;
import com.jieli.simulated.SimulatedWatch;

import java.util.ArrayList;
import java.util.List;

public class BluetoothOp {
    public static final int CONNECTION_FAILED = 0;
    public static final int CONNECTION_CONNECTING = 1;
    public static final int CONNECTION_OK = 2;

    private static final String PREFS = "jl_bt_history";
    private static final String KEY_HISTORY = "history";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothEventCallback> callbacks = new ArrayList<>();
    private final SimulatedWatch watch = SimulatedWatch.get();
    private BluetoothDevice connectedDevice;
    private boolean scanning;
    private final Runnable stopScan = this::stopScan;

    public BluetoothOp(Context context) {
        this.context = context.getApplicationContext();
        watch.addOnDropListener(address -> handler.post(() -> {
            if (connectedDevice != null && connectedDevice.getAddress().equals(address)) {
                BluetoothDevice device = connectedDevice;
                connectedDevice = null;
                notifyConnection(device, CONNECTION_FAILED);
            }
        }));
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** A BLE scan of timeoutMs: the watch is heard at once when the adapter is on and it is in range. */
    public boolean startScan(long timeoutMs) {
        if (!isBluetoothEnabled()) {
            for (BluetoothEventCallback c : copy()) c.onAdapterStatus(false);
            return false;
        }
        scanning = true;
        for (BluetoothEventCallback c : copy()) c.onDiscoveryStatus(true, true);
        handler.post(() -> {
            if (!scanning || !watch.isInRange()) return;
            BluetoothDevice device = adapter().getRemoteDevice(SimulatedWatch.ADDRESS);
            // The signal strength is a fixed -58 in this stub, whereas a real BLE scan reports the
            // strength the radio measured for each device it hears.
            BleScanMessage message = new BleScanMessage(SimulatedWatch.NAME, -58);
            for (BluetoothEventCallback c : copy()) c.onDiscovery(device, message);
        });
        handler.removeCallbacks(stopScan);
        handler.postDelayed(stopScan, timeoutMs);
        return true;
    }

    public void stopScan() {
        handler.removeCallbacks(stopScan);
        if (!scanning) return;
        scanning = false;
        for (BluetoothEventCallback c : copy()) c.onDiscoveryStatus(true, false);
    }

    public boolean isScanning() { return scanning; }

    /** Connects over BLE (way 0); the result comes through onConnection. */
    public boolean connectBtDevice(BluetoothDevice device, int way) {
        if (device == null || !isBluetoothEnabled()) return false;
        if (isConnected(device)) {
            handler.post(() -> notifyConnection(device, CONNECTION_OK));
            return true;
        }
        notifyConnection(device, CONNECTION_CONNECTING);
        handler.post(() -> {
            // Only the simulated watch's address can connect in this stub, and any other device
            // fails without any radio link being tried, whereas a real Bluetooth connection tries
            // the link to whatever device it is given.
            boolean ok = SimulatedWatch.ADDRESS.equals(device.getAddress()) && watch.connect();
            if (ok) {
                connectedDevice = device;
                saveHistory(device);
            }
            notifyConnection(device, ok ? CONNECTION_OK : CONNECTION_FAILED);
        });
        return true;
    }

    public void disconnectBtDevice(BluetoothDevice device) {
        if (!isConnected(device)) return;
        watch.disconnect();
        connectedDevice = null;
        handler.post(() -> notifyConnection(device, CONNECTION_FAILED));
    }

    public BluetoothDevice getConnectedDevice() { return connectedDevice; }

    public boolean isConnected(BluetoothDevice device) {
        return device != null && connectedDevice != null && connectedDevice.getAddress().equals(device.getAddress())
                && watch.isConnected();
    }

    /** The devices connected before, the last one first. */
    public List<HistoryRecord> getHistoryRecordList() {
        List<HistoryRecord> list = new ArrayList<>();
        String saved = prefs().getString(KEY_HISTORY, "");
        if (saved.isEmpty()) return list;
        for (String line : saved.split("\n")) {
            String[] p = line.split("\t");
            if (p.length == 3) list.add(new HistoryRecord(p[0], p[1], Long.parseLong(p[2])));
        }
        return list;
    }

    public void connectHistoryRecord(HistoryRecord record, OnHistoryRecordCallback callback) {
        BluetoothAdapter adapter = adapter();
        if (record == null || adapter == null || !adapter.isEnabled()) {
            if (callback != null) callback.onFailed(1, "Bluetooth is off or the record is empty");
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(record.getAddress());
        registerBluetoothCallback(new BluetoothEventCallback() {
            @Override
            public void onConnection(BluetoothDevice d, int status) {
                if (!d.getAddress().equals(record.getAddress()) || status == CONNECTION_CONNECTING) return;
                unregisterBluetoothCallback(this);
                if (callback == null) return;
                if (status == CONNECTION_OK) callback.onSuccess(record);
                else callback.onFailed(2, "Connection failed");
            }
        });
        connectBtDevice(device, 0);
    }

    private void saveHistory(BluetoothDevice device) {
        StringBuilder sb = new StringBuilder();
        String name = device.getName() != null ? device.getName() : SimulatedWatch.NAME;
        sb.append(device.getAddress()).append('\t').append(name).append('\t').append(System.currentTimeMillis());
        for (HistoryRecord r : getHistoryRecordList()) {
            if (r.getAddress().equals(device.getAddress())) continue;
            sb.append('\n').append(r.getAddress()).append('\t').append(r.getName()).append('\t').append(r.getConnectTime());
        }
        prefs().edit().putString(KEY_HISTORY, sb.toString()).apply();
    }

    private void notifyConnection(BluetoothDevice device, int status) {
        for (BluetoothEventCallback c : copy()) c.onConnection(device, status);
    }

    private List<BluetoothEventCallback> copy() { return new ArrayList<>(callbacks); }

    private SharedPreferences prefs() { return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE); }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }
}
