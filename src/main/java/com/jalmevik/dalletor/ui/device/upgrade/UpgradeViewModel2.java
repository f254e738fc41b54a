/*
 * Runs device upgrades over Bluetooth and publishes each step through a single OtaState held in
 * mOtaStateMLD. A download through WatchServerCacheHelper leads into startOTA, which routes the
 * file by extension to otaFirmware (OTAManager) or otaResource (WatchManager). A resource update
 * can hand back a firmware path, which is then run through otaFirmware. Every callback reads the
 * same OtaState instance, changes it with chained setters and sets it back so observers see the
 * change. startOTA refuses to run until the Bluetooth callback has reported status 1, and release
 * must be called to unregister that callback.
 */
package com.jalmevik.dalletor.ui.device.upgrade;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.util.FileUtil;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.util.WatchFileUtil;
import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.tool.upgrade.OTAManager;
import com.jalmevik.dalletor.tool.watch.WatchManager;
import com.jalmevik.dalletor.tool.watch.WatchServerCacheHelper;
import com.jalmevik.dalletor.util.HealthUtil;
import com.jalmevik.dalletor.util.LogUtil;

import java.io.File;
import java.util.ArrayList;

public class UpgradeViewModel2 extends ViewModel {
    private final String tag = "UpgradeViewModel";
    private final OTAManager mOTAManager;
    private final Context mContext;
    /**
     * Set to the resource zip path only when a resource update continues into a firmware update;
     * while it is non-null, the firmware stop and cancel handlers delete their file and reset it
     * to null.
     */
    private String mUpgradeZipPath;

    private final WatchManager mWatchManager = WatchManager.getInstance();
    private final WatchServerCacheHelper mWatchServerCacheHelper = WatchServerCacheHelper.getInstance();
    /**
     * Holds one OtaState created in the constructor; each handler mutates this instance in place
     * and returns early if the value is null.
     */
    public final MutableLiveData<OtaState> mOtaStateMLD = new MutableLiveData<>();// OTA状态数据
    public final MutableLiveData<ArrayList<File>> mOtaFileListMLD = new MutableLiveData<>();

    /**
     * Becomes true only when the connection status is 1, and nothing in this class sets it back to
     * false, so a later disconnect does not close startOTA again.
     */
    private boolean isInitOta = false;

    /**
     * Registers the Bluetooth callback at construction so that initialisation events can set
     * isInitOta; setValue here means construction must happen on the main thread.
     */
    public UpgradeViewModel2(Context context) {
        mContext = context;
        mOTAManager = new OTAManager(mContext);
        mOTAManager.registerBluetoothCallback(mBtEventCallback);
        mOtaStateMLD.setValue(new OtaState());
    }

    public boolean isConnected() {
        return mOTAManager.getConnectedDevice() != null;
    }

    public boolean isDevOta() {
        return mOTAManager.isOTA();
    }

    public String getOtaFilePath() {
        return mOTAManager.getBluetoothOption().getFirmwareFilePath();
    }

    /**
     * Unregisters the callback before releasing the manager, so no connection events reach this
     * model after release.
     */
    public void release() {
        mOTAManager.unregisterBluetoothCallback(mBtEventCallback);
        mOTAManager.release();
    }

    /**
     * The target path is the "upgrade" folder plus "/" plus the name that WatchFileUtil extracts
     * from the URL; the upgrade itself starts automatically once the download succeeds.
     */
    public void downOtaFile(String url) {
        String name = WatchFileUtil.getFileName(url);
        String folder = HealthUtil.createFilePath(HealthApplication.getAppViewModel().getApplication(), "upgrade");
        String path = folder + "/" + name;
        installFile(url, path);
    }

    private void downFile(String url, String outPath) {
    }

    private void installFile(String url,String outPath){
        mWatchServerCacheHelper.downloadFile(url, outPath, new WatchServerCacheHelper.OnDownloadListener() {
            @Override
            public void onStart() {
                LogUtil.INSTANCE.d("开始OTA升级文件...");
            }

            @Override
            public void onProgress(int progress) {
                LogUtil.INSTANCE.d("OTA文件下载进度：" + progress + "%");
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) return;
                // Download progress is published as state 6, carrying the percent value.
                otaState.setState(6).setOtaProgress(progress);
                mOtaStateMLD.setValue(otaState);
            }

            @Override
            public void onSuccess(String filePath) {
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) return;
                // Stores the path reported by the downloader rather than outPath, then starts the
                // upgrade with it without any action from the caller.
                otaState.setState(2).setOtaFilePath(filePath);
                mOtaStateMLD.setValue(otaState);
                LogUtil.INSTANCE.d("OTA文件下载完成");
                startOTA(otaState.getOtaFilePath());
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // Goes through onOtaFailed, which leaves the state alone if it is already 5.
                onOtaFailed(errorCode, errorMessage);
                LogUtil.INSTANCE.e("OTA文件下载失败");
            }
        });
    }

    /**
     * 判断ota类型，并调用
     *
     * @param filePath
     */
    public void startOTA(String filePath) {
        // Guards run in order: initialisation, then a running upgrade (which returns without
        // changing any state), then the file type.
        if (!isInitOta){
            postOtaFailed(new BaseError(4097, "Please wait for the ota lib to initialize."));
            return;
        }
        if (isDevOta()) {
            return;
        }
        // 判断升级类型， 然后调用
        boolean isFirmware = filePath.endsWith(".ufw") || filePath.endsWith(".buf");
        if (isFirmware) {
            otaFirmware(filePath);
        } else {
            boolean isUfwZip = filePath.endsWith(".zip");
            if (isUfwZip) {
                otaResource(filePath);
            } else {
                postOtaFailed(new BaseError(4097, "Ota File is error."));
            }
        }
    }

    /**
     * 固件升级
     *
     * @param filePath 升级文件路径
     */
    public void otaFirmware(final String filePath) {
        // The path is stored on the shared option before startOTA; getOtaFilePath later returns
        // this same value.
        mOTAManager.getBluetoothOption().setFirmwareFilePath(filePath);
        mOTAManager.startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                JL_Log.i(tag, "-otaFirmware- onStart >>>>>> ");
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) return;
                otaState.setState(3).setOtaType(1);
                mOtaStateMLD.setValue(otaState);
            }

            @Override
            public void onProgress(int type, float progress) {
                LogUtil.INSTANCE.i("-otaFirmware- onProgress >>>>>> type = " + type + ", progress = " + progress);
                if (progress > 0) {
                    OtaState otaState = mOtaStateMLD.getValue();
                    if (otaState == null) return;
                    // Type 0 maps to OTA type 1 and any other type maps to 2; updates with
                    // progress of zero or below are ignored.
                    otaState.setState(4).setOtaType(type == 0 ? 1 : 2).setOtaProgress(progress);
                    mOtaStateMLD.setValue(otaState);
                }
            }

            @Override
            public void onStopOTA() {
                LogUtil.INSTANCE.e("-otaFirmware- :: onStopOTA");
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) return;
                // Stop and cancel both set state 5 and reset progress to 0; they differ only in
                // stop result, 1 here and 3 on cancel.
                otaState.setState(5).setStopResult(1).setOtaProgress(0.f);
                mOtaStateMLD.setValue(otaState);
                // When this run was chained from a resource update, the firmware file passed in as
                // filePath is deleted and the marker is cleared.
                if (mUpgradeZipPath != null) {
                    FileUtil.deleteFile(new File(filePath));
                    mUpgradeZipPath = null;
                }
            }

            @Override
            public void onCancelOTA() {
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) return;
                otaState.setState(5).setStopResult(3).setOtaProgress(0.f);
                mOtaStateMLD.setValue(otaState);
                if (mUpgradeZipPath != null) {
                    FileUtil.deleteFile(new File(filePath));
                    mUpgradeZipPath = null;
                }
            }

            @Override
            public void onError(BaseError error) {
                LogUtil.INSTANCE.e("-otaFirmware- :: onError, baseError = " + error);
                // Errors are published with OTA type 2; unlike stop and cancel, the file is kept
                // and only the marker is cleared.
                postOtaFailed(2, error);
                if (mUpgradeZipPath != null) {
                    mUpgradeZipPath = null;
                }
            }

            @Override
            public void onNeedReconnect(String address, boolean isNeedReconnect) {
            }
        });
    }

    /**
     * 资源文件升级， 动态ota升级小程序
     *
     * @param filePath 资源文件路径
     */
    public void otaResource(final String filePath) {
        mWatchManager.updateWatchResource(filePath, new OnUpdateResourceCallback() {
            @Override
            public void onStart(String filePath, int total) {
                JL_Log.i(tag, "-otaResource- onStart >>>>>> filePath = " + filePath + ", total = " + total);
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) return;
                // The total from the callback is stored so progress can be shown against it.
                otaState.setState(3).setOtaType(3).setOtaTotal(total);
                mOtaStateMLD.setValue(otaState);
            }

            @Override
            public void onProgress(int index, String filePath, float progress) {
                if (progress > 0) {
                    OtaState otaState = mOtaStateMLD.getValue();
                    if (otaState == null) return;
                    // The zero-based index from the callback becomes one-based, so index 0 is
                    // published as 1.
                    otaState.setState(4).setOtaType(3).setOtaIndex(index + 1)
                            .setOtaFileInfo(HealthUtil.getFileNameByPath(filePath)).setOtaProgress(progress);
                    mOtaStateMLD.setValue(otaState);
                }
            }

            @Override
            public void onStop(String otaFilePath) {
                JL_Log.i(tag, "-otaResource- onStop >>>>>> otaFilePath = " + otaFilePath);
                // A null path ends the resource update with state 5. A non-null path means
                // firmware follows: the zip path is recorded and otaFirmware runs directly,
                // skipping startOTA's guards.
                if (otaFilePath == null) {
                    OtaState otaState = mOtaStateMLD.getValue();
                    if (otaState == null) return;
                    otaState.setState(5).setOtaType(3).setStopResult(1);
                    mOtaStateMLD.setValue(otaState);
                } else {
                    mUpgradeZipPath = filePath;
                    otaFirmware(otaFilePath);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Resource failures are published with OTA type 3.
                postOtaFailed(3, new BaseError(code, message));
            }
        });
    }

    /**
     * 升级失败处理
     *
     * @param code
     * @param msg
     */
    private void onOtaFailed(int code, String msg) {
        LogUtil.INSTANCE.e("-onOtaFailed- code : " + code + ",  msg : " + msg);
        // An ended state (5) is not overwritten, so the first recorded stop reason stays;
        // postOtaFailed has no such check.
        if (mOtaStateMLD.getValue() != null && mOtaStateMLD.getValue().getState() == 5) {
            return;
        }
        OtaState otaState = mOtaStateMLD.getValue();
        if (otaState == null) return;
        otaState.setState(5).setStopResult(2).setError(new BaseError(code, msg)).setOtaProgress(0.f);
        mOtaStateMLD.setValue(otaState);
    }


    private final BtEventCallback mBtEventCallback = new BtEventCallback() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            JL_Log.e("zzc", "-onConnection- " + device + "\tstatus = " + status);
            // Status 1 marks the library ready and publishes state 1 unless that is already the
            // state. Status 0 publishes a failure only when no upgrade is running, so a disconnect
            // during an upgrade publishes nothing here.
            if (status == 1) {
                isInitOta = true;
                LogUtil.INSTANCE.d("OTA库准备完成");
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null || otaState.getState() == 1) return;
                otaState.setState(1);
                mOtaStateMLD.setValue(otaState);
            } else if (status == 0 && !isDevOta()) {
                postOtaFailed(new BaseError(4114, "Device disconnected."));
            }
        }
    };

    /**
     * 处理异常失败提示
     *
     * @param error 蓝牙错误实体
     */
    private void postOtaFailed(BaseError error) {
        postOtaFailed(1, error);
    }

    /**
     * 处理异常失败提示
     *
     * @param error 蓝牙错误实体
     */
    private void postOtaFailed(int otaType, BaseError error) {
        // Overwrites the state unconditionally, including one already at 5, setting stop result 2
        // with the given type and error.
        OtaState otaState = mOtaStateMLD.getValue();
        if (otaState == null) return;
        otaState.setState(5).setOtaType(otaType).setStopResult(2).setOtaProgress(0.f).setError(error);
        mOtaStateMLD.setValue(otaState);
    }

    /**
     * Passes a Context into the constructor. modelClass is ignored and an UpgradeViewModel2 is
     * always returned, so asking for any other class fails with a ClassCastException at the
     * caller.
     */
    public static class UpgradeViewModelFactory implements ViewModelProvider.Factory {
        private final Context mContext;

        public UpgradeViewModelFactory(Context context) {
            mContext = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new UpgradeViewModel2(mContext);
        }
    }
}
