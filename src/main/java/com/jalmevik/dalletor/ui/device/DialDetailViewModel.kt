/*
 * Fetches dial details from the server and downloads dial files, reporting both through LiveData.
 * getDialDetail signs the id and pid parameters and hands the repository call to requestZ, which
 * fills detailLiveData. down starts a FileDownloader task and posts a WatchDownBean on progress,
 * completion and error. It uses postValue so the listener can publish from any thread.
 */
package com.jalmevik.dalletor.ui.device

import androidx.lifecycle.MutableLiveData
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.ui.device.bean.DialDetailBean
import com.jalmevik.dalletor.ui.device.bean.WatchDownBean
import com.jalmevik.dalletor.util.LogUtil
import com.jalmevik.dalletor.util.SignUntil

class DialDetailViewModel : BaseViewModel<ApiRepository>() {
    var detailLiveData: MutableLiveData<BaseResponseZ<DialDetailBean>> = MutableLiveData()
    /**
     * The first constructor argument posted by down is 1 while in progress, 2 after completion and
     * 3 after an error.
     */
    val watchDownLiveData = MutableLiveData<WatchDownBean>()
    fun down(url: String, path: String) {
        LogUtil.i("开始下载表盘文件URL:$url，保存路径：$path")
        // Each call creates and starts a new task that writes the file to path.
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setTag("").setListener(object : FileDownloadListener() {

                    // Only progress, completed and error touch watchDownLiveData; the other
                    // callbacks do nothing.
                    override fun blockComplete(task: BaseDownloadTask) {}
                    override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {}
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        LogUtil.d("表盘下载进度：$soFarBytes ,总：$totalBytes")
                        watchDownLiveData.postValue(WatchDownBean(1, 0))
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun completed(task: BaseDownloadTask) {
                        watchDownLiveData.postValue(WatchDownBean(2, 100))

                    }

                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        watchDownLiveData.postValue(WatchDownBean(3, 100))
                    }

                    override fun warn(task: BaseDownloadTask) {}
                    override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {}
                }).start()
    }

    fun getDialDetail(id: Int, pid: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["pid"] = pid
        // The signature is computed over the same map that is sent, so params must be complete
        // before this line.
        val sign = SignUntil.sign(params)
        requestZ({ mRepository.getDialDetail(params, sign) }, detailLiveData)
    }
}
