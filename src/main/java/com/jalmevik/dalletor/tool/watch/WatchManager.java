package com.jalmevik.dalletor.tool.watch;

import android.bluetooth.BluetoothDevice;

import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.data.sp.SPWatch;
import com.dalletor.lib.core.util.HexUtil;
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask;
import com.jalmevik.dalletor.tool.watch.parse.HeartRateParse;
import com.jalmevik.dalletor.tool.watch.parse.SleepParse;
import com.jalmevik.dalletor.tool.watch.parse.SportsParse;
import com.jalmevik.dalletor.tool.watch.parse.StepParse;
import com.jalmevik.dalletor.tool.watch.parse.WatchParse;
import com.jalmevik.dalletor.tool.watch.parse.WatchSettingParse;
import com.jalmevik.dalletor.tool.watch.parse.WearParse;
import com.jalmevik.dalletor.ui.device.bean.WatchInfo;
import com.jalmevik.dalletor.util.LogUtils;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;

import java.util.ArrayList;

/**
 * The command channel to the watch. Once it opens, the watch's screen size is read from its device
 * info, the watch faces on the watch are read into HealthApplication.watchInfoList and the watch
 * is asked for its firmware version, functions, battery and dial ids and for the heart rate and
 * sleep it kept; the answers go to the parsers of tool/watch/parse.
 */
public class WatchManager extends RcspOpImpl {
    /** Custom command keys; the watch answers with the same key (see WearViewModel). */
    public static final byte CMD_FIRMWARE_VERSION = 0x01;
    public static final byte CMD_FUNCTION_LIST = 0x02;
    public static final byte CMD_BATTERY = 0x03;
    public static final byte CMD_FIND_DEVICE = 0x04;
    public static final byte CMD_TAKE_PHOTO = 0x05;
    public static final byte CMD_WATCH_ID = 0x06;
    public static final byte CMD_STEP_NOW = 0x07;
    public static final byte CMD_MEASURE = 0x08;
    public static final byte CMD_SPORT = 0x09;
    public static final byte CMD_HR_HISTORY = 0x16;
    public static final byte CMD_SETTING = 0x19;
    public static final byte CMD_STEP_HISTORY = (byte) 0x93;
    public static final byte CMD_SLEEP_HISTORY = (byte) 0x95;
    public static final byte CMD_CHAT_AI = (byte) 0xF1;

    /**
     * Volatile so the double-checked locking below never hands out a half-built instance.
     */
    private static volatile WatchManager instance;

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) {
                    instance = new WatchManager();
                }
            }
        }
        return instance;
    }

    private WatchManager() {
        // mWatchCallback is set by its field initializer before this body runs, though it is
        // declared below.
        registerOnWatchCallback(mWatchCallback);
    }

    private final OnWatchCallback mWatchCallback = new OnWatchCallback() {
        @Override
        public void onRcspInit(BluetoothDevice device, boolean isInit) {
            LogUtils.i("RCSP初始化：" + device.getAddress() + " " + isInit);
            // Nothing is read or asked until the RCSP channel reports itself initialized.
            if (!isInit) return;
            DeviceInfo info = getDeviceInfo(device);
            HealthApplication.Companion.setWatchScreenWidth(info.getScreenWidth());
            HealthApplication.Companion.setWatchScreenHeight(info.getScreenHeight());
            updateWatchFileListByDevice(null);
            // These are sent one at a time in this order, with the two histories last. Each waits
            // for the answer to the one before.
            BleSendCustomTask.add(new byte[]{CMD_FIRMWARE_VERSION});
            BleSendCustomTask.add(new byte[]{CMD_FUNCTION_LIST});
            BleSendCustomTask.add(new byte[]{CMD_BATTERY});
            BleSendCustomTask.add(new byte[]{CMD_WATCH_ID, 0x61});
            // the heart rate and sleep the watch kept since the day of the last finished sync
            BleSendCustomTask.add(historyCommand(CMD_HR_HISTORY, SPWatch.getSyncHrDate()));
            BleSendCustomTask.add(historyCommand(CMD_SLEEP_HISTORY, SPWatch.getSyncSleepDate()));
        }
    };

    /**
     * A history request: [key, yy, MM, dd] for the records from day ("yyyy-MM-dd") on, or [key] for
     * all the watch keeps when day is empty.
     */
    public static byte[] historyCommand(byte key, String day) {
        // A null or blank day asks for everything the watch keeps.
        if (day == null || day.trim().isEmpty()) return new byte[]{key};
        // day must start as "yyyy-MM-dd", and a time after a space is ignored; any other text
        // throws. The year is sent as its last two digits, so 2031 goes as 31.
        String[] parts = day.trim().split("[- ]");
        return new byte[]{key, (byte) (Integer.parseInt(parts[0]) % 100), (byte) Integer.parseInt(parts[1]),
                (byte) Integer.parseInt(parts[2])};
    }

    /**
     * Reads the list of watch faces from the watch into HealthApplication.watchInfoList; the
     * callback, when given, gets the same list.
     */
    public void updateWatchFileListByDevice(OnWatchOpCallback<ArrayList<WatchInfo>> callback) {
        listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> files) {
                // Each face keeps the file's name and path from the watch.
                ArrayList<WatchInfo> list = new ArrayList<>();
                for (FatFile file : files) {
                    list.add(new WatchInfo(file.getName(), file.getPath()));
                }
                // The whole list is replaced, so faces gone from the watch drop out.
                HealthApplication.Companion.setWatchInfoList(list);
                LogUtils.d("手表表盘列表：" + list);
                if (callback != null) callback.onSuccess(list);
            }

            @Override
            public void onFailed(BaseError error) {
                LogUtils.e("读取表盘列表失败：" + error);
                if (callback != null) callback.onFailed(error);
            }
        });
    }

    /**
     * An answer of the watch goes to its parser by its key. The parsers of the watch's own data
     * (WearParse) and of the histories end the command themselves (BleSendCustomTask.next(); a
     * history only at its last frame); after the others the next command goes here, except after
     * the frames the watch sends on its own (its sport buttons, an ECG measured on it).
     */
    @Override
    protected void onReceiveCustomData(BluetoothDevice device, byte[] data) {
        LogUtils.d("自定义数据：" + HexUtil.INSTANCE.bytesToHexString(data));
        // An empty frame is dropped without next(), so the current command waits for its timeout.
        if (data == null || data.length == 0) return;
        WearParse wear = new WearParse();
        // The keys above 0x7F are cast to byte, so they match the signed data[0].
        switch (data[0]) {
            case CMD_FIRMWARE_VERSION:
                wear.firmwareVersionParse(data);
                new WatchParse().firmwareVersionParse(data);
                // The cases that return leave next() to their parsers.
                return;
            case CMD_FUNCTION_LIST:
                wear.watchFunParse(data);
                new WatchParse().watchFunParse(data);
                return;
            case CMD_BATTERY:
                wear.batteryParse(data);
                return;
            case CMD_FIND_DEVICE:
                wear.findDeviceParse(data);
                return;
            case CMD_TAKE_PHOTO:
                wear.takePhotoParse(data);
                new WatchParse().takePhotpParse(data);
                return;
            case CMD_WATCH_ID:
                wear.watchIdParse(data);
                new WatchParse().watchIdParse(data);
                return;
            case CMD_HR_HISTORY:
                new HeartRateParse().parseHistoryHR(data);
                return;
            case CMD_STEP_HISTORY:
                new StepParse().parseStepDate(data);
                return;
            case CMD_SLEEP_HISTORY:
                new SleepParse().parseHistory(data);
                return;
            case CMD_STEP_NOW:
                new StepParse().parseStepNow(data);
                // The cases that break reach the next() below.
                break;
            case CMD_MEASURE:
                // [0x08, 0] is the answer to a stop; a measurement carries the values; one with an
                // ECG value (9 bytes) the watch measured on its own: no answer to a command
                if (data.length >= 8) new HeartRateParse().parseNowHR(data);
                if (data.length > 8) return;
                break;
            case CMD_SPORT:
                // the answers carry 1..3 at [1]; the watch's own frames 0xF2 pause, 0xF3 resume,
                // 0xF4 finish, 0xFE live data
                if (data.length > 1 && (data[1] & 0xff) >= 0xF2) {
                    new SportsParse().sportDataParse(data);
                    return;
                }
                new SportsParse().sportStatusParse(data);
                break;
            case CMD_CHAT_AI:
                // the answer to a chat command is [0xF1, result]; longer frames are the watch's own
                if (data.length > 2) {
                    wear.chatAiCmd(data);
                    return;
                }
                new WatchSettingParse().parseResult(data);
                break;
            case CMD_SETTING:
                new WatchSettingParse().parseResult(data);
                break;
            default:
                break;
        }
        // Unknown keys also reach this line, so an unexpected answer still frees the queue for the
        // next command.
        BleSendCustomTask.next();
    }
}
