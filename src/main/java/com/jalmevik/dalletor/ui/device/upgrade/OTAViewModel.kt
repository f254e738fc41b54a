/*
 * Downloads a watch upgrade file and installs it, either as firmware through OTAManager or as a
 * resource package through WatchManager, and publishes each step into one OtaState held by
 * mOtaStateMLD. Control runs from toOta to downloadOtaFile, whose completion calls startOTA; that
 * picks otaFirmware directly or goes through updateFile, and otaResource chains into otaFirmware
 * once its resource pass stops. Every callback edits the same OtaState and reassigns it so
 * observers are notified. startOTA only proceeds after the Bluetooth callback has reported status
 * 1, and release() must be called to unregister both callbacks.
 */
package com.jalmevik.dalletor.ui.device.upgrade

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvishew.xlog.XLog
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_bt_ota.util.JL_Log
import com.jieli.jl_fatfs.utils.ZipUtil
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.model.device.DeviceInfo
import com.jieli.jl_rcsp.util.WatchFileUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.tool.upgrade.OTAManager
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.audio.TestError
import com.jalmevik.dalletor.util.HealthUtil
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Built through UpgradeViewModelFactory so the Context can reach OTAManager.
 */
class OTAViewModel(private val mContext: Context) : BaseViewModel<ApiRepository>() {
    private val tag = "OTAViewModel"

    private val mWatchManager: WatchManager = WatchManager.getInstance()

    /**
     * Set only when the Bluetooth callback reports status 1 and never reset here; until then
     * startOTA fails with code 4097.
     */
    private var isInitOta = false

    /**
     * Holds the resource zip path only while a resource update has handed off to firmware OTA, so
     * the firmware stop, cancel and error handlers know to clean up and clear it.
     */
    private var mUpgradeZipPath: String? = null
    /**
     * One OtaState instance is created in init and mutated in place; reassigning value is what
     * notifies observers. LiveData.setValue must run on the main thread, so every callback that
     * assigns it has to be delivered there.
     */
    val mOtaStateMLD = MutableLiveData<OtaState>()
    val mOtaFileListMLD = MutableLiveData<ArrayList<File>>()

    fun isConnected(): Boolean {
        return mOTAManager.connectedDevice != null
    }

    /**
     * Unregisters both callbacks before releasing the manager, so neither fires into a released
     * OTAManager.
     */
    fun release() {
        mOTAManager.unregisterBluetoothCallback(mBtEventCallback)
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback)
        mOTAManager.release()
    }


    /**
     * On status 1 marks the OTA library ready and moves the published state to 1, reposting only
     * when it was not already 1.
     */
    private val mBtEventCallback: BtEventCallback = object : BtEventCallback() {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            XLog.d("onConnection status:$status $device")
            if (status == 1) {
                isInitOta = true
                XLog.i("OTA库准备完成")
                val otaState = mOtaStateMLD.value
                if (otaState != null && otaState.state != 1) {
                    otaState.setState(1)
                    mOtaStateMLD.value = otaState
                }
            }
        }
    }
    /**
     * Only logs; none of these handlers changes the published state.
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback() {
        override fun onRcspInit(device: BluetoothDevice, isInit: Boolean) {
            //RCSP命令初始化完成
            if (isInit) {
                val watchInfo: DeviceInfo? = mWatchManager.getDeviceInfo(device)
                if (watchInfo != null && !watchInfo.isSupportExternalFlashTransfer) {
                    XLog.i("-InitWatchOK-")
                }
            }
        }

        override fun onWatchSystemInit(code: Int) {
            XLog.i("-onWatchSystemInit- $code")
        }

        override fun onResourceUpdateUnfinished(device: BluetoothDevice) {
            //检测到上次资源升级未完成
            XLog.i("-InitWatchOK-")
        }

        override fun onMandatoryUpgrade(device: BluetoothDevice) {
            //检测到有 “强制升级固件” 或者 “强制升级资源”
            XLog.i("-InitWatchOK-")
        }
    }

    /**
     * Declared after both callbacks and before init: Kotlin initializes properties in declaration
     * order, so the init block sees the manager and both callbacks already built.
     */
    private val mOTAManager = OTAManager(mContext)

    /**
     * Starts with a fresh OtaState so handlers that return early on a null value still work.
     */
    init {
        mOTAManager.registerBluetoothCallback(mBtEventCallback)
        mWatchManager.registerOnWatchCallback(mOnWatchCallback)
        mOtaStateMLD.value = OtaState()
    }

    class UpgradeViewModelFactory(private val mContext: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns an OTAViewModel through an unchecked cast.
            return OTAViewModel(mContext) as T
        }
    }

    /**
     * 下载升级文件并开始升级
     *
     */
    fun toOta(url: String) {
        // Clears the logcat folder, then deletes older .ufw files in the upgrade folder, so that
        // startOTA's search later finds only the new file. The download target is the upgrade
        // folder plus the file name taken from the URL.
        deleteOtaLog()
        val fileName = WatchFileUtil.getFileName(url);
        val dirPath: String = HealthUtil.createFilePath(HealthApplication.getAppViewModel().application, "upgrade");
        val destFile = "$dirPath/$fileName";
        HealthUtil.deleteUfwFile(dirPath);
        downloadOtaFile(url,destFile)
    }

    private fun deleteOtaLog(){
        var logPath =  HealthUtil.createFilePath(HealthApplication.getAppViewModel().application, "logcat");
        HealthUtil.deleteFile(logPath);
    }

    private fun downloadOtaFile(url:String,outPath:String){
        XLog.i("开始下载OTA文件URL:$url，保存路径：$outPath")
        FileDownloader.getImpl().create(url)
            .setPath(outPath)
            .setTag("").setListener(object :FileDownloadListener(){
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // A percentage from 0 to 100; for example 512 of 2048 bytes gives 25.0, and no
                    // bytes yet gives 0.
                    val progressF: Float = if(soFarBytes > 0) (soFarBytes.toFloat()/totalBytes) *100.0f else 0.0f
                    XLog.d("下载OTA文件进度：$progressF $")
                    val otaState = mOtaStateMLD.value ?: return
                    otaState.setState(6).setOtaProgress(progressF);
                    mOtaStateMLD.value = otaState
                }

                override fun blockComplete(task: BaseDownloadTask) {
                }

                override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask) {
                    XLog.d("目标文件路径：${task.targetFilePath}")
                    val otaState = mOtaStateMLD.value ?: return
                    // Records the downloaded path under state 2, then hands that same path
                    // straight to startOTA.
                    otaState.setState(2).setOtaFilePath(outPath);
                    mOtaStateMLD.value = otaState
                    XLog.i("OTA文件下载完成，开始升级固件")
                    startOTA(otaState.otaFilePath)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    val errorDesc= "OTA文件下载失败：${e.message}";
                    // Download failures go through onOtaFailed with code 0, which keeps an earlier
                    // failure if one is already published.
                    onOtaFailed(0, errorDesc)
                    XLog.e("OTA文件下载失败：$errorDesc")
                }

                override fun warn(task: BaseDownloadTask) {

                }

                override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {

                }
            }).start()
    }

    /**
     * 根据设备状态选择固件升级或资源升级
     */
    fun startOTA(filePath: String) {
        if (!isInitOta) {
            postOtaFailed(BaseError(4097, "Please wait for the ota lib to initialize."))
            return
        }

        val info: DeviceInfo = mWatchManager.getDeviceInfo()

        // Only the .ufw and .buf suffixes count as firmware; the choice is made purely on the file
        // name.
        val isFirmware = filePath.endsWith(".ufw") || filePath.endsWith(".buf") //ota 文件固件

        // In mandatory-upgrade mode only firmware may be sent. A zip is unpacked beside itself and
        // the .ufw found in that folder is flashed. Any exception, or no .ufw found, falls through
        // to error -20.
        if (info.isMandatoryUpgrade) {
            XLog.i("设备处于强制升级模式")
            //当前处于强制升级模式下只能传固件和资源升级文件 路径必须为升级文件路径
            //其他文件格式过滤
            if (isFirmware) {
                otaFirmware(filePath)
            } else {
                if (filePath.endsWith(".zip")) {
                    val folderPath = filePath.substring(0, filePath.lastIndexOf("/"))
                    try {
                        // Runs before extraction so that a zip with an entry resolving outside the
                        // folder throws, is caught below and ends in error -20 without unpacking
                        // anything.
                        checkZipEntriesInFolder(filePath, folderPath)
                        ZipUtil.unZipFolder(filePath, folderPath)
                        val firmwarePath: String? = HealthUtil.obtainUpdateFilePath(folderPath, ".ufw")
                        JL_Log.i(tag, "startTest :: unZipFolder : $firmwarePath")
                        if (File("$folderPath/res.ori").exists()) {
                            FileUtil.deleteFile(File("$folderPath/res.ori"))
                        }
                        if(firmwarePath != null){
                            otaFirmware(firmwarePath)
                            return;
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                postOtaFailed(BaseError(-20, TestError.getTestMsg(-20)))
            }
        } else {
            // Both branches call updateFile; expandMode only changes the log line.
            if (info.expandMode == 1) {
                XLog.i("设备处于更新资源状态")
                updateFile(filePath)
            } else {
                XLog.d("设备处于正常状态")
                updateFile(filePath)
            }
        }
    }

    /**
     * Resolves each entry against the canonical folder and throws if the result leaves it. With
     * base /data/upgrade, the entry ../x.ufw resolves to /data/x.ufw and is rejected. The
     * separator is appended so a sibling such as /data/upgrade2 also fails the prefix test.
     */
    private fun checkZipEntriesInFolder(zipPath: String, folderPath: String) {
        val base = File(folderPath).canonicalFile
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(base, entry.name).canonicalFile
                if (target != base && !target.path.startsWith(base.path + File.separator)) {
                    throw IOException("Zip entry outside target folder: ${entry.name}")
                }
            }
        }
    }

    /**
     * 升级文件
     *
     * @param filePath 文件路径
     */
    private fun updateFile(filePath: String) {
        // Zip files get a resource update and .ufw or .buf files get firmware OTA; any other
        // suffix is reported as error -23.
        if (filePath.endsWith(".zip")) {
            otaResource(filePath)
        } else if (filePath.endsWith(".ufw") || filePath.endsWith(".buf")) {
            otaFirmware(filePath)
        } else {
            postOtaFailed(BaseError(-23, TestError.getTestMsg(-23)))
        }
    }

    /**
     * 开始固件升级
     *
     * @param filePath 固件文件路径
     */
    fun otaFirmware(filePath: String) {
        XLog.i("开始升级固件")
        // The firmware path must be set on the option before startOTA, which reads it from there.
        mOTAManager.bluetoothOption.setFirmwareFilePath(filePath)
        mOTAManager.startOTA(object : IUpgradeCallback {

            override fun onStartOTA() {
                com.jieli.jl_rcsp.util.JL_Log.e(tag, "-otaFirmware- onStart >>>>>> ")
                XLog.i("-otaFirmware- onStart >>>>>> ")
                val otaState = mOtaStateMLD.value ?: return
                otaState.setState(3).setOtaType(1)
                mOtaStateMLD.value = otaState
            }

            override fun onProgress(type: Int, progress: Float) {
                XLog.d("OTA进度 type = $type, progress = $progress")
                if (progress > 0f) {
                    val otaState = mOtaStateMLD.value ?: return
                    // Library type 0 is published as otaType 1 and any other as 2. Zero progress
                    // is skipped so a new pass does not reset the bar.
                    otaState.setState(4)
                        .setOtaType(if (type == 0) 1 else 2)
                        .setOtaProgress(progress)
                    mOtaStateMLD.value = otaState
                }
            }

            override fun onStopOTA() {
                XLog.i("OTA停止")
                val otaState = mOtaStateMLD.value ?: return
                // Stop result 1. When this firmware came from a resource update, filePath here is
                // the firmware path that the resource pass produced, and that file is deleted.
                otaState.setState(5).setStopResult(1).setOtaProgress(0f)
                mOtaStateMLD.value = otaState
                if (mUpgradeZipPath != null) {
                    //更新了资源的OTA，请处理更新资源文件 例如
                    FileUtil.deleteFile(File(filePath))
                    mUpgradeZipPath = null
                }
            }

            override fun onCancelOTA() {
                val otaState = mOtaStateMLD.value ?: return
                // Same cleanup as onStopOTA, but with stop result 3.
                otaState.setState(5).setStopResult(3).setOtaProgress(0f)
                mOtaStateMLD.value = otaState
                if (mUpgradeZipPath != null) {
                    //更新了资源的OTA，请处理更新资源文件 例如
                    FileUtil.deleteFile(File(filePath))
                    mUpgradeZipPath = null
                }
            }

            override fun onError(baseError: BaseError) {
                com.jieli.jl_rcsp.util.JL_Log.e(tag, "-otaFirmware- :: onError, baseError = $baseError")
                com.jieli.jl_rcsp.util.JL_Log.e(tag, "--onStopOTA()--")
                XLog.e("OTA失败： $baseError")
                // Reported with otaType 2. The firmware file is left in place; only the resource
                // marker is cleared.
                postOtaFailed(2, baseError)
                if (mUpgradeZipPath != null) {
                    mUpgradeZipPath = null
                }
            }

            override fun onNeedReconnect(s: String, b: Boolean) {
            }
        })
    }

    /**
     * 开始资源升级
     *
     * @param filePath 文件路径 后缀是.zip格式
     */
    fun otaResource(filePath: String) {
        XLog.i("开始OTA 资源差分升级")
        mWatchManager.updateWatchResource(filePath, object : OnUpdateResourceCallback {
            override fun onStart(filePath: String, total: Int) {
                com.jieli.jl_rcsp.util.JL_Log.i(tag, "-otaResource- onStart >>>>>> filePath = $filePath, total = $total")
                XLog.i("-otaResource- onStart >>>>>> filePath = $filePath, total = $total")
                val otaState = mOtaStateMLD.value ?: return
                // otaType 3 marks a resource update, and total is the file count that onProgress
                // indexes into.
                otaState.setState(3).setOtaType(3).setOtaTotal(total);
                mOtaStateMLD.value = otaState
            }

            override fun onProgress(index: Int, filePath: String, progress: Float) {
                if (progress > 0f) {
                    val otaState = mOtaStateMLD.value ?: return
                    otaState.setState(4)
                        .setOtaType(3)
                        .setOtaIndex(index + 1)
                        .setOtaFileInfo(HealthUtil.getFileNameByPath(filePath))
                        .setOtaProgress(progress)
                    mOtaStateMLD.value = otaState
                }
            }

            override fun onStop(otaFilePath: String) {
                com.jieli.jl_rcsp.util.JL_Log.i(tag, "-otaResource- onStop >>>>>> otaFilePath = $otaFilePath")
                XLog.i("-otaResource- onStop >>>>>> otaFilePath = $otaFilePath")
                // filePath is otaResource's own zip parameter, not this callback's otaFilePath;
                // storing it tells the chained firmware handlers that a resource pass came first.
                mUpgradeZipPath = filePath
                //差分升级完成，开始升级固件
                otaFirmware(otaFilePath)
            }

            override fun onError(code: Int, message: String) {
                // Resource failures are published with otaType 3.
                postOtaFailed(3, BaseError(code, message))
            }
        })
    }


    private fun onOtaFailed(code: Int, msg: String) {
        com.jieli.jl_rcsp.util.JL_Log.e(tag, "-onOtaFailed- code : $code,  msg : $msg")
        XLog.e("-onOtaFailed- code : $code,  msg : $msg")
        // The first failure wins: once state 5 is published, later download errors are not
        // recorded.
        if (mOtaStateMLD.value != null && mOtaStateMLD.value!!.state == 5) return
        val otaState = mOtaStateMLD.value ?: return
        // Unlike postOtaFailed, leaves otaType unchanged.
        otaState.setState(5)
            .setStopResult(2)
            .setError(BaseError(code, msg))
            .setOtaProgress(0f)
        mOtaStateMLD.value = otaState
    }

    /**
     * 开始升级失败回调
     *
     * @param error   失败错误信息
     */
    private fun postOtaFailed(error: BaseError) {
        // Failures before any transfer starts are published with otaType 1.
        postOtaFailed(1, error)
    }

    /**
     * Overwrites the state even if it is already 5, so the latest error replaces any earlier one.
     */
    private fun postOtaFailed(otaType: Int, error: BaseError) {
        XLog.d("postOtaFailed otaType：${otaType} code:${error.code}")
        val otaState = mOtaStateMLD.value ?: return
        otaState.setState(5)
            .setOtaType(otaType)
            .setStopResult(2)
            .setOtaProgress(0f)
            .setError(error)
        mOtaStateMLD.value = otaState
    }
}
