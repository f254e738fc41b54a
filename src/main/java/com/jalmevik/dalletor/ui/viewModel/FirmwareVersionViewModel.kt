/*
 * Requests firmware-update info from the server and reports OTA results to it through
 * ApiRepository, and downloads the OTA file while publishing its progress. Both request methods
 * build a parameter map, sign it with getSign, and pass the repository call and a target LiveData
 * to requestZ. downloadOtaFile clears the upgrade directory, starts a FileDownloader task, and
 * turns its progress, completion and error callbacks into OtaState objects posted to mOtaStateMLD.
 * Observers of that LiveData see state 6 with a percentage while downloading, then state 7 with
 * the saved file path, or state 8 on failure.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.jieli.jl_rcsp.util.WatchFileUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.FirmwareVersionBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.device.upgrade.OtaState
import com.jalmevik.dalletor.util.FileUtils
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtils
import java.io.File

class FirmwareVersionViewModel:BaseViewModel<ApiRepository>() {

    var firmwareVersionLiveData = MutableLiveData<BaseResponseZ<FirmwareVersionBean>>()

    var uploadLogLiveData = MutableLiveData<BaseResponseZ<String>>()

    /**
     * Only downloadOtaFile's listener writes this LiveData, assigning value directly from the
     * listener callbacks.
     */
    val mOtaStateMLD: MutableLiveData<OtaState> = MutableLiveData()

    @JvmField
    var otaLiveData = MutableLiveData<BaseResponseZ<Int>>()



    fun getFirmwareNewVersion(pid:Int,version:String,forcedUpgrade:Boolean) {
        val params = HashMap<String, Any>()
        params["pid"] = pid
        params["version"] = version
        params["mac"] = HealthApplication.deviceId
        params["forcedUpgrade"] = forcedUpgrade
        // The signature is computed over the finished map, so every parameter must be added before
        // this call.
        val sign = getSign(params)

        requestZ({ mRepository.getFirmwareNewVersion(params,sign)}, firmwareVersionLiveData)
    }


    fun updateOta(pid:Int,version:String,mac:String,status:Int,firmwareId:Int,battery:Int?,errorMsg:String?){
        val params = HashMap<String, Any>()
        params["pid"] = pid
        params["version"] = version
        params["mac"] = mac
        params["status"] = status
        params["firmwareId"] = firmwareId
        // Battery is sent only when given, and errorMsg only when it is non-empty; omitted keys
        // are also left out of the signed map.
        if(battery!=null){
            params["battery"] = battery
        }
        if(errorMsg!=null&&errorMsg.isNotEmpty()){
            params["errorMsg"] = errorMsg
        }
        val sign = getSign(params)
        requestZ({ mRepository.ota(params,sign)}, otaLiveData)
    }



    /**
     * 下载OTA 文件
     */

     fun downloadOtaFile(url: String) {
        val fileName = WatchFileUtil.getFileName(url)
        val filePath = HealthUtil.createFilePath(HealthApplication.getAppViewModel().getApplication(), "upgrade")
        // Everything in the upgrade directory is deleted first, so only the file from this
        // download remains there.
        FileUtils.deleteAllByDir(File(filePath))
        val otaFilePath = filePath + "/" + fileName
        LogUtils.i("开始下载OTA文件URL:" + url + "，保存路径：" + otaFilePath)
        FileDownloader.getImpl().create(url)
            .setPath(otaFilePath)
            .setTag("")
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {

                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // For example, 512 of 2048 bytes gives 25.0; before any bytes arrive the
                    // progress is 0.
                    val progress = if (soFarBytes > 0) soFarBytes.toFloat() / totalBytes * 100 else 0f
                    LogUtils.d("下载OTA文件进度：$progress")
                    val dfuState = OtaState()
                    dfuState.setState(6).setOtaProgress(progress)
                    mOtaStateMLD.value = dfuState
                }

                override fun blockComplete(task: BaseDownloadTask) {

                }

                override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {

                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun completed(task: BaseDownloadTask) {
                    LogUtils.d("OTA文件下载完成 目标文件路径：" + task.targetFilePath)
                    val dfuState = OtaState()
                    // The path sent to observers is the one built above, not the task's
                    // targetFilePath that is only logged.
                    dfuState.setState(7).setOtaFilePath(otaFilePath)
                    mOtaStateMLD.value = dfuState
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LogUtils.e("OTA文件下载失败：" + e.message)
                    // The current state object is reused when one exists, so fields set earlier,
                    // such as the last progress, are kept. It is reassigned after setState(8) so
                    // that observers are notified.
                    val dfuState = mOtaStateMLD.value?:OtaState()
                    dfuState.setState(8)
                    mOtaStateMLD.value = dfuState
                }

                override fun warn(task: BaseDownloadTask) {

                }
            }).start()
    }
}
