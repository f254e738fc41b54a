package com.jalmevik.dalletor.ui.device.dial

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.ui.device.bean.DownBean
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * Fetches a dial's file for the DIY screens. watchDownLiveData carries the install chain's state:
 * the download posts 1 with its percent while it runs, 2 when the file is there, 3 when it failed;
 * the screens post the later states themselves.
 */
class DialDetailViewModel : BaseViewModel<ApiRepository>() {

    val watchDownLiveData = MutableLiveData<DownBean>()

    fun down(url: String, path: String) {
        // postValue lets the listener run off the main thread; quick progress posts may merge, and
        // the last one is kept.
        FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadListener() {
            // pending, paused and warn post nothing.
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // An unknown total shows 0%; e.g. 512 of 2048 bytes gives 25.
                watchDownLiveData.postValue(DownBean(1, if (totalBytes > 0) soFarBytes * 100 / totalBytes else 0))
            }
            override fun completed(task: BaseDownloadTask) {
                watchDownLiveData.postValue(DownBean(2, 100))
            }
            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
            override fun error(task: BaseDownloadTask, e: Throwable) {
                watchDownLiveData.postValue(DownBean(3))
            }
            override fun warn(task: BaseDownloadTask) {}
        }).start()
    }
}
