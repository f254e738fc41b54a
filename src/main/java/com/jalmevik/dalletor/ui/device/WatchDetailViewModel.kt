/*
 * Downloads one file with FileDownloader and reports its state through watchDownLiveData. down()
 * builds a task for the given url and path, attaches a listener and starts it at once. Only the
 * progress, completed and error callbacks do anything, and each one posts a new WatchDownBean.
 */
package com.jalmevik.dalletor.ui.device

import androidx.lifecycle.MutableLiveData
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.ui.device.bean.WatchDownBean

class WatchDetailViewModel: BaseViewModel<ApiRepository>() {

    /**
     * Fed with postValue from the download callbacks, so it may be written from any thread.
     * Observers receive it on the main thread, and several posts made before delivery collapse
     * into the last one.
     */
    val watchDownLiveData: MutableLiveData<WatchDownBean> = MutableLiveData()

    /**
     * Each call starts a separate task, but all tasks post into the same LiveData, so observers
     * cannot tell parallel downloads apart.
     */
    fun down(url: String, path: String) {
        FileDownloader.getImpl().create(url)
            .setPath(path)
            .setTag("")
            .setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun connected(
                    task: BaseDownloadTask,
                    etag: String?,
                    isContinue: Boolean,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(
                    task: BaseDownloadTask,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    // Every progress callback posts the same WatchDownBean(1, 0). soFarBytes and
                    // totalBytes are not passed on to observers.
                    watchDownLiveData.postValue(WatchDownBean(1, 0))
                }

                override fun blockComplete(task: BaseDownloadTask) {
                }

                override fun retry(
                    task: BaseDownloadTask,
                    ex: Throwable,
                    retryingTimes: Int,
                    soFarBytes: Int
                ) {
                }

                override fun completed(task: BaseDownloadTask) {
                    watchDownLiveData.postValue(WatchDownBean(2, 100))
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    // The throwable e is not forwarded, so observers only learn that the download
                    // failed.
                    watchDownLiveData.postValue(WatchDownBean(3, 100))
                }

                override fun warn(task: BaseDownloadTask) {
                }
            }).start()
    }

}
