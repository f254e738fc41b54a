/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: the command channel to the watch (here com.jieli.simulated.SimulatedWatch): watch files, notifications, custom commands; answers come on the main thread. */
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.ZipUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.NotificationMsg;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.simulated.SimulatedWatch;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RcspOpImpl {
    /** Connection states the app passes to notifyBtDeviceConnection (as bluetooth_connect reports them). */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 2;

    public static final int ERR_NOT_CONNECTED = 4114;
    public static final int ERR_FILE = 4097;
    public static final int ERR_NO_SUCH_WATCH = 4099;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnWatchCallback> callbacks = new ArrayList<>();
    private final SimulatedWatch watch = SimulatedWatch.get();
    private BluetoothDevice connectedDevice;

    {
        // what the watch sends on its own arrives as its answers do
        watch.addOnFrameListener(frame -> handler.post(() -> {
            if (isConnected()) onReceiveCustomData(connectedDevice, frame);
        }));
    }

    /** The app tells the channel what its Bluetooth connection did; once connected it opens. */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        if (status == STATE_CONNECTED) {
            connectedDevice = device;
            // In this stub, onRcspInit and onWatchSystemInit(0) follow the connection at once with
            // no exchange with the device; the SDK reports them only after it has talked to the
            // device.
            handler.post(() -> {
                boolean ok = isConnected();
                for (OnWatchCallback c : copy()) c.onRcspInit(device, ok);
                if (ok) for (OnWatchCallback c : copy()) c.onWatchSystemInit(0);
            });
        } else if (status == STATE_DISCONNECTED && connectedDevice != null
                && connectedDevice.getAddress().equals(device.getAddress())) {
            connectedDevice = null;
        }
    }

    public boolean isConnected() {
        return connectedDevice != null && watch.isConnected();
    }

    public BluetoothDevice getConnectedDevice() {
        return isConnected() ? connectedDevice : null;
    }

    public DeviceInfo getDeviceInfo() {
        return getDeviceInfo(connectedDevice);
    }

    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        if (device == null || !isConnected() || !device.getAddress().equals(connectedDevice.getAddress())) return null;
        // This stub builds a fixed DeviceInfo from the simulated watch's screen size, while the
        // SDK reports the information the connected device gives it.
        return new DeviceInfo(0, false, true, SimulatedWatch.SCREEN_WIDTH, SimulatedWatch.SCREEN_HEIGHT);
    }

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    // ---- custom commands ----

    /** Sends a custom command; false when not connected. Each answering frame reaches onReceiveCustomData. */
    public boolean sendCustomCommand(byte[] data) {
        if (!isConnected()) return false;
        BluetoothDevice device = connectedDevice;
        // In this stub the simulated watch answers inside this call and only the delivery of the
        // frames waits for the main thread; the SDK sends the command over Bluetooth and its
        // answers arrive when the device sends them.
        List<byte[]> frames = watch.answer(data);
        handler.post(() -> {
            for (byte[] frame : frames) onReceiveCustomData(device, frame);
        });
        return true;
    }

    /** One frame of custom data from the watch. */
    protected void onReceiveCustomData(BluetoothDevice device, byte[] data) {}

    // ---- reading a file of the watch ----

    /** Told how reading a file of the watch goes: the percentage, then the file written, or why not. */
    public interface OnReadFileCallback {
        void onProgress(int percent);

        void onFinish(String outPath);

        void onError(int code, String message);
    }

    /** Reads a file the file browser listed (com.jieli.jl_filebrowse) into outPath, in packets of 4 KiB. */
    public void readFileByCluster(com.jieli.jl_filebrowse.bean.FileStruct file, String outPath, OnReadFileCallback callback) {
        byte[] data = isConnected() ? watch.getFile(file.getPath()) : null;
        if (data == null) {
            handler.post(() -> callback.onError(isConnected() ? ERR_FILE : ERR_NOT_CONNECTED,
                    isConnected() ? "No such file: " + file.getPath() : "Device is not connected"));
            return;
        }
        readStep(data, 0, outPath, callback);
    }

    private void readStep(byte[] data, int done, String outPath, OnReadFileCallback callback) {
        handler.post(() -> {
            int next = Math.min(data.length, done + 4096);
            callback.onProgress(data.length == 0 ? 100 : next * 100 / data.length);
            if (next < data.length) {
                readStep(data, next, outPath, callback);
                return;
            }
            try {
                java.nio.file.Files.write(new File(outPath).toPath(), data);
                callback.onFinish(outPath);
            } catch (IOException e) {
                callback.onError(ERR_FILE, e.getMessage());
            }
        });
    }

    // ---- alarms ----

    public void readAlarmList(BluetoothDevice device, OnWatchOpCallback<com.jieli.jl_rcsp.model.device.AlarmListInfo> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
            return;
        }
        com.jieli.jl_rcsp.model.device.AlarmListInfo info = new com.jieli.jl_rcsp.model.device.AlarmListInfo(watch.getAlarms());
        handler.post(() -> callback.onSuccess(info));
    }

    /** Sets the alarm in the slot its index names. */
    public void addOrModifyAlarm(BluetoothDevice device, com.jieli.jl_rcsp.model.device.AlarmBean alarm, OnWatchOpCallback<Boolean> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
            return;
        }
        boolean ok = watch.putAlarm(alarm);
        handler.post(() -> {
            if (ok) callback.onSuccess(true);
            else callback.onFailed(new BaseError(ERR_FILE, "no such alarm slot"));
        });
    }

    public void deleteAlarm(BluetoothDevice device, com.jieli.jl_rcsp.model.device.AlarmBean alarm, OnWatchOpCallback<Boolean> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
            return;
        }
        boolean ok = watch.deleteAlarm(alarm.getIndex());
        handler.post(() -> callback.onSuccess(ok));
    }

    // ---- notifications ----

    public void pushMessageInfo(NotificationMsg msg, OnWatchOpCallback<Boolean> callback) {
        sendMessage(msg, callback);
    }

    public void removeMessageInfo(NotificationMsg msg, OnWatchOpCallback<Boolean> callback) {
        sendMessage(msg, callback);
    }

    private void sendMessage(NotificationMsg msg, OnWatchOpCallback<Boolean> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
            return;
        }
        watch.showMessage(msg);
        handler.post(() -> { if (callback != null) callback.onSuccess(true); });
    }

    // ---- watch files ----

    /** Writes a local file to the watch as "/" + its name in upper case, without the extension. */
    public void createWatchFile(String filePath, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        File file = new File(filePath);
        if (!isConnected() || !file.isFile()) {
            int code = isConnected() ? ERR_FILE : ERR_NOT_CONNECTED;
            handler.post(() -> { listener.onStart(filePath); listener.onStop(code); });
            return;
        }
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            handler.post(() -> { listener.onStart(filePath); listener.onStop(ERR_FILE); });
            return;
        }
        String watchPath = "/" + baseName(file.getName()).toUpperCase();
        handler.post(() -> {
            listener.onStart(filePath);
            // This stub reports progress only as 50 and then 100, while the SDK reports progress
            // as the file's data goes to the watch.
            listener.onProgress(50f);
            if (!isConnected()) {
                listener.onStop(ERR_NOT_CONNECTED);
                return;
            }
            watch.putFile(watchPath, data);
            listener.onProgress(100f);
            listener.onStop(0);
        });
    }

    public void deleteWatchFile(String path, OnFatFileProgressListener listener) {
        handler.post(() -> {
            listener.onStart(path);
            if (!isConnected()) {
                listener.onStop(ERR_NOT_CONNECTED);
                return;
            }
            boolean ok = watch.deleteFile(path);
            listener.onProgress(100f);
            listener.onStop(ok ? 0 : ERR_NO_SUCH_WATCH);
        });
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
        } else if (!watch.selectWatch(path)) {
            fail(callback, ERR_NO_SUCH_WATCH, "No watch file " + path);
        } else {
            FatFile file = fatFile(watch.getCurrentWatch());
            handler.post(() -> callback.onSuccess(file));
        }
    }

    public void getCurrentWatchInfo(OnWatchOpCallback<FatFile> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
            return;
        }
        FatFile file = fatFile(watch.getCurrentWatch());
        handler.post(() -> callback.onSuccess(file));
    }

    /** The watch files on the device, in the order they were written. */
    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        if (!isConnected()) {
            fail(callback, ERR_NOT_CONNECTED, "Device is not connected");
            return;
        }
        ArrayList<FatFile> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : watch.listFiles().entrySet()) {
            list.add(new FatFile(e.getKey().substring(1), e.getKey(), e.getValue()));
        }
        handler.post(() -> callback.onSuccess(list));
    }

    /**
     * Unpacks the resource archive beside it and writes each file to the watch; the firmware (.ufw)
     * in it is not written but handed to onStop for the firmware upgrade.
     */
    public void updateWatchResource(String zipPath, OnUpdateResourceCallback callback) {
        if (!isConnected()) {
            handler.post(() -> callback.onError(ERR_NOT_CONNECTED, "Device is not connected"));
            return;
        }
        File zip = new File(zipPath);
        File folder = new File(zip.getParentFile(), baseName(zip.getName()) + "_res");
        List<File> resources = new ArrayList<>();
        String firmware = null;
        try {
            ZipUtil.unZipFolder(zipPath, folder.getPath());
            File[] files = folder.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.getName().endsWith(".ufw")) firmware = f.getPath();
                    else if (f.isFile()) resources.add(f);
                }
            }
        } catch (IOException e) {
            handler.post(() -> callback.onError(ERR_FILE, "Bad resource file: " + e.getMessage()));
            return;
        }
        String otaFile = firmware;
        handler.post(() -> {
            callback.onStart(zipPath, resources.size());
            for (int i = 0; i < resources.size(); i++) {
                File f = resources.get(i);
                try {
                    watch.putFile("/" + f.getName(), Files.readAllBytes(f.toPath()));
                } catch (IOException e) {
                    callback.onError(ERR_FILE, e.getMessage());
                    return;
                }
                callback.onProgress(i, f.getPath(), 100f);
            }
            callback.onStop(otaFile);
        });
    }

    private FatFile fatFile(String path) {
        Integer size = watch.listFiles().get(path);
        return new FatFile(path.substring(1), path, size == null ? 0 : size);
    }

    private <T> void fail(OnWatchOpCallback<T> callback, int code, String message) {
        if (callback == null) return;
        handler.post(() -> callback.onFailed(new BaseError(code, message)));
    }

    private List<OnWatchCallback> copy() { return new ArrayList<>(callbacks); }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
