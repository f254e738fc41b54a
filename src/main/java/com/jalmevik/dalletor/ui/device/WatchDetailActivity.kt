/*
 * Shows one watch face passed in the intent and takes it through download and install to the
 * connected watch, using a single state code held in the view model's watchDownLiveData. A button
 * click hands the URL and a local path to mViewModel.down, and the observer in initDataObserver
 * turns each posted state into button text. At state 2 the observer posts 5, which starts
 * insertWatchFile. When the device accepts the file, setCurrentWatchFile makes it the active face,
 * and state 7 closes the screen. The path field carries the local file between these steps, and
 * both back routes are locked while states 1 or 6 are showing.
 */
package com.jalmevik.dalletor.ui.device

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWatchDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.WatchDownBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtil
import java.io.File
import java.util.Locale

class WatchDetailActivity : BaseMvvmActivity<WatchDetailViewModel, ActivityWatchDetailBinding>() {
    /**
     * Install-status codes passed to initButton; only NO_INSTALL changes the button there, and the
     * other three leave it as it is.
     */
    var NO_INSTALL = 0
        private set
    val INSTALL_NOT_USE = 1
    val INSTALL_USE = 2
    val UNINSTALL = 3
    var watchName = ""
    var fileUrl = ""
    var imgUrl = ""
    /**
     * Local download target, set by the click handler to the watch folder plus /watch5.
     * insertWatchFile reads it, so an install needs a download started from this screen first.
     */
    var path = ""
    /**
     * Watch id from the intent, sent to WearViewModel.setWatchId only after the device reports a
     * successful install.
     */
    var id:Int = 0

    var mWearViewModel: WearViewModel? = null

    /**
     * Filled once in initView from the ALREADY_INSTALL_WATCH_ID preference; deleteWatchFile
     * rewrites that preference, not this field.
     */
    var alreadyInstallWatch=""//已安装表盘
    var currentUseWatchName=""//当前使用表盘
    override val layoutId: Int
        get() = R.layout.activity_watch_detail

    override fun getViewBinding():ActivityWatchDetailBinding{
        return ActivityWatchDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        mViewBinding.layoutTopbar.tvTopbarTitle.text = getString(R.string.title_detail)
        mViewBinding.layoutTopbar.topbar.setBackgroundColor(resources.getColor(R.color.white))
        mViewBinding.layoutTopbar.tvTopbarRight.visibility = View.VISIBLE
        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener { finish() }
        // Scoped to this activity and set before the click listener exists, so the non-null
        // assertion in the click handler holds.
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)

        val sp = SPUtils.getInstance()
         alreadyInstallWatch = sp.getString("ALREADY_INSTALL_WATCH_ID", "")
         currentUseWatchName = sp.getString("CURRENT_USE_WATCH_NAME", "")
        // Missing extras fall back to an empty string, or to 0 for the id.
        watchName = intent.extras?.getString("name", "") ?: ""
        fileUrl = intent.extras?.getString("fileUrl", "") ?: ""
        imgUrl = intent.extras?.getString("imgUrl", "") ?: ""
        id = intent.extras?.getInt("id", 0) ?: 0
        Glide.with(this).load(imgUrl).into(mViewBinding.ivWatch)
        // The installed list is a comma-joined string of watch names. The check compares against
        // the upper-cased name, so stored names are expected in upper case. If nothing is stored,
        // the screen starts in the ready-to-download state.
        if (alreadyInstallWatch.isNotEmpty()){
            val alreadyArr = alreadyInstallWatch.split(',')
            if (alreadyArr.contains(watchName.toUpperCase(Locale.ENGLISH))){
                    // State 9 only sets the install text, and the click handler ignores it, so an
                    // already installed face cannot be downloaded again from here.
                    mViewModel.watchDownLiveData.postValue(WatchDownBean(9))
                    initButton(INSTALL_NOT_USE)
            }else{
                initButton(NO_INSTALL)
                mViewModel.watchDownLiveData.postValue(WatchDownBean(0))
            }
        } else {
            initButton(NO_INSTALL)
            mViewModel.watchDownLiveData.postValue(WatchDownBean(0))
        }

        var filePath = HealthUtil.createFilePath(this, "watch").toString()
        val f = File(filePath)
        if (!f.exists()) {
            f.createNewFile()
        }

        mViewBinding.btnConfirm.setOnClickListener {
            // Without a connected device the click only shows a toast and leaves the state
            // unchanged.
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            var value = mViewModel.watchDownLiveData.value
            when (value?.state) {
                // States 0, 3 and 8 all start a fresh download, so retrying after a failed install
                // fetches the file again.
                0, 3, 8 -> {
                    path = "${HealthUtil.createFilePath(this, "watch")}/watch5"
                    // The button stays disabled until state 3 or 8 arrives or the install stops.
                    mViewBinding.btnConfirm.isEnabled = false
                    // Any earlier copy at the path is removed first, so the download starts with
                    // no file at the target.
                    var file = File(path)
                    if (file.exists()){
                        file.delete()
                    }
                    mViewModel.watchDownLiveData.postValue(WatchDownBean(1, 0))
                    mViewModel.down(fileUrl, path)
                }
                else -> {
                }
            }
        }
        // Runs at the end of initView, before any click can reach mViewModel.down.
        FileDownloader.setup(this)
    }

    fun setCurrentWatchFile() {
        var mPath = "watch5"
        // The device path is a slash plus watch5, the same name as the local file that
        // insertWatchFile just sent.
        WatchManager.getInstance().setCurrentWatchInfo("/"+mPath, object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(result: FatFile?) {
                ToastUtils.showLong(R.string.install_complete)
                // State 7 makes the observer finish the activity.
                mViewModel.watchDownLiveData.postValue(WatchDownBean(7, 0))
                initButton(INSTALL_USE)
            }

            override fun onFailed(error: BaseError?) {
                ToastUtils.showLong(R.string.install_fail)
                // Failure unlocks back navigation, and state 8 shows install again; clicking then
                // downloads again.
                mViewBinding.layoutTopbar.tvTopbarLeft.isEnabled = true
                mViewModel.watchDownLiveData.postValue(WatchDownBean(8, 0))
            }
        })
    }

    override fun initDataObserver() {
        // LiveData delivers postValue on the main thread and keeps only the latest pending value,
        // so rapid progress posts may reach this observer merged into one.
        mViewModel.watchDownLiveData.observe(this) { watchDownBean ->
            runOnUiThread {

                // State codes used by this screen: 0 ready to download, 1 downloading, 2 download
                // done, 3 download failed, 4 and 9 ready to install, 5 start install, 6 installing
                // with percent, 7 installed, 8 install failed or retry, 12 uninstalling. The click
                // handler only starts a download from 0, 3 or 8.
                when (watchDownBean.state) {
                    0 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.download_watch)
                    }
                    1 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.being_download)
                        mViewBinding.layoutTopbar.tvTopbarLeft.isEnabled = false
                    }
                    2 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.download_complete)
                        // A finished download leads straight into install: posting 5 makes the
                        // next observer call run insertWatchFile.
                        mViewModel.watchDownLiveData.postValue(WatchDownBean(5, 0))

                    }
                    3 -> {
                        ToastUtils.showLong(R.string.download_fail)
                        mViewBinding.btnConfirm.text = getString(R.string.download_watch)
                        mViewBinding.btnConfirm.isEnabled = true
                        mViewBinding.layoutTopbar.tvTopbarLeft.isEnabled = true
                    }
                    4 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                    }
                    5 -> {//开始安装
                        insertWatchFile()
                    }
                    6 -> {
                        mViewBinding.btnConfirm.text =
                            getString(R.string.being_install) + "(" + watchDownBean.process + "%)"
                        mViewBinding.btnConfirm.background =
                            resources.getDrawable(R.drawable.shape_button_red_border)
                        mViewBinding.btnConfirm.setTextColor(resources.getColor(R.color.red_FB6161))
                        mViewBinding.layoutTopbar.tvTopbarLeft.isEnabled = false
                    }
                    7 -> {//安装成功
                        mViewBinding.btnConfirm.text = getString(R.string.install_complete)
                        // Success closes the screen, so the install_complete text is seen only
                        // briefly.
                        finish()
                    }
                    8 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                        mViewBinding.btnConfirm.isEnabled = true
                        mViewBinding.layoutTopbar.tvTopbarLeft.isEnabled = true
                    }
                    9->{
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                    }
                    12-> {
                        // initButton has no UNINSTALL branch, so this state leaves the button as
                        // it was.
                        initButton(UNINSTALL)
                    }
                }
            }
        }
    }


    /**
     * Sends the downloaded file at path to the device, with false as the second argument. onStart
     * and onProgress become state 6, and onStop turns the result code into the next state.
     */
    private fun insertWatchFile() {
        WatchManager.getInstance().createWatchFile(
            path,
            false,
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    LogUtil.d("表盘开始安装...")
                    mViewModel.watchDownLiveData.postValue(WatchDownBean(6, 0))
                }

                override fun onProgress(progress: Float) {
                    LogUtil.d("表盘安装进度：$progress%")
                    mViewModel.watchDownLiveData.postValue(
                        WatchDownBean(
                            6,
                            progress.toInt()
                        )
                    )
                }

                override fun onStop(result: Int) {
                    LogUtil.d("表盘开始结束,$result")
                    mViewBinding.btnConfirm.isEnabled = true
                    mViewBinding.layoutTopbar.tvTopbarLeft.isEnabled = true
                    // The local file is deleted whatever the result, which is why every retry path
                    // downloads again.
                    var file = File(path)
                    if (file.exists()){
                        file.delete()
                    }
                    // Result 0 stores the id and then sets the new face as current. Result 34
                    // means a version mismatch and leaves an install retry in state 8. Any other
                    // code resets the screen to state 0.
                    if (result == 0) {
                        mWearViewModel?.setWatchId(id)
                        setCurrentWatchFile()
                    } else if (result == 34) {
                        ToastUtils.showLong(R.string.version_not_match)
                        mViewModel.watchDownLiveData.postValue(WatchDownBean(8))
                    } else {
                        initButton(NO_INSTALL)
                        mViewModel.watchDownLiveData.postValue(WatchDownBean(0))
                        ToastUtils.showLong(R.string.install_fail)
                    }
                }
            })
    }

    /**
     * 删除表盘文件
     */
    private fun deleteWatchFile() {
        // The observer reacts to 12 by calling initButton(UNINSTALL), which changes nothing.
        mViewModel.watchDownLiveData.postValue(WatchDownBean(12))
        val watchManager = WatchManager.getInstance()
        // The device path is a slash plus the upper-cased name, the same case rule used for the
        // installed-list check in initView.
        val filePath = "/" + watchName.toUpperCase(Locale.ENGLISH)
        watchManager.deleteWatchFile(filePath, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
                LogUtil.d("开始卸载表盘文件" + watchName + "...")
            }

            override fun onProgress(progress: Float) {
                // Maps progress onto a half-to-full scale: 0 logs 50%, 100 logs 100%, and -100
                // would log 0%.
                LogUtil.d("卸载表盘进度" + (progress + 100) * 100 / 200f + "%...")
            }

            override fun onStop(result: Int) {
                if (result == 0) {
                    LogUtil.d("卸载成功")
                    initButton(NO_INSTALL)
                    mViewModel.watchDownLiveData.postValue(WatchDownBean(0))
                    // After a successful delete, the device's file list is fetched again to
                    // refresh the stored installed names.
                    watchManager.updateWatchFileListByDevice(object :
                        OnWatchOpCallback<ArrayList<WatchInfo>> {
                        override fun onSuccess(watchInfoList: ArrayList<WatchInfo>?) {
                            LogUtil.d("卸载成功")
                            val sp = SPUtils.getInstance()
                            // An empty list skips the write and leaves the stored value as it was.
                            if (watchInfoList!!.size > 0) {
                                var alreadyInstall = ""
                                for (i in watchInfoList.indices) {
                                    // For example, names A and B join to "A,B", with no comma
                                    // after the last name.
                                    alreadyInstall += watchInfoList[i]!!.name
                                    alreadyInstall += (if (i < watchInfoList.size - 1) "," else "")
                                }
                                sp.put("ALREADY_INSTALL_WATCH_ID", alreadyInstall)
                            }
                        }

                        override fun onFailed(baseError: BaseError) {
                            // If the refresh fails, the screen closes.
                            finish()
                        }
                    })
                } else {
                    ToastUtils.showLong(R.string.uninstall_fail)
                }
            }
        })
    }

    /**
     *  修改buttonUI
     */
    private fun initButton(state: Int) {
        // Resets the button to the red filled style with white install text and enables it,
        // undoing the red-border style set during state 6.
        if (state == NO_INSTALL) {
            mViewBinding.btnConfirm.background = resources.getDrawable(R.drawable.shape_radius17_red)
            mViewBinding.btnConfirm.setTextColor(resources.getColor(R.color.white))
            mViewBinding.btnConfirm.visibility = View.VISIBLE
            mViewBinding.btnConfirm.text = getString(R.string.install)
            mViewBinding.btnConfirm.isEnabled = true
        }
    }

    /**
     * 监听返回键
     */
    override fun onBackPressed() {
        // Back is ignored during states 1 and 6; a null value, when nothing has been posted yet,
        // lets back through.
        val value = mViewModel.watchDownLiveData.value
        if (value?.state != 1 && value?.state != 6) {
            super.onBackPressed()
        }
    }
}
