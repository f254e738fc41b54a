/*
 * Shows the details of one designer watch face, downloads its file and installs it on the
 * connected watch. The face is fetched by the "code" intent extra. The confirm button stays hidden
 * until those details arrive. A click downloads the face file to a local path, and later steps go
 * through a numbered DownBean state in mViewModel.watchDownLiveData. One observer turns each state
 * into button text, progress views and the next action. Installing goes through
 * WatchManager.createWatchFile and then setCurrentWatchInfo, with a 10-second timer that gives up
 * if no progress arrives. Back presses are ignored while downloading (state 1) or installing
 * (state 6).
 */
package com.jalmevik.dalletor.ui.device.dial

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityDesignerDialDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.pay.viewmodel.PayViewModel
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.DesignerDialDetailBean
import com.jalmevik.dalletor.ui.device.bean.DownBean
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ResultDialog
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils

import java.io.File
import java.util.Timer
import java.util.TimerTask

class DesignerDialDetailActivity : BaseMvvmActivity<DialDetailViewModel, ActivityDesignerDialDetailBinding>() {


    var mWearViewModel: WearViewModel? = null
    var mDiyDialBgViewModel: DiyDialBgViewModel? = null
    var mDialViewModel: DialViewModel? = null
    var mPayViewModel: PayViewModel? = null
    /**
     * Install-start watchdog, created in openInstallTimer when installing starts and cancelled on
     * the first progress report.
     */
    private var timer: Timer? = null
    var dialDetail: DesignerDialDetailBean? = null
    var mResultDialog: ResultDialog? = null
    /**
     * Local file the face is downloaded to. The button click sets it, insertWatchFile installs
     * from it, and onStop deletes it.
     */
    var path: String = ""
    var alreadyInstallWatch: String = ""
    var currentUseWatchId: String = ""
    /**
     * Button modes passed to initButton; only NO_INSTALL (0) changes the button there.
     */
    var NO_INSTALL = 0
        private set
    val INSTALL_NOT_USED = 1
    val INSTALL_SUCCESS = 2
    val UNINSTALL = 3
    override fun getViewBinding(): ActivityDesignerDialDetailBinding {
        return ActivityDesignerDialDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_designer_dial_detail
    }

    /**
     * initViewModel must run before addListener, because the click listener dereferences
     * mWearViewModel with !!. The button is hidden here, so dialDetail is set before any click can
     * use it.
     */
    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        initViewModel()
        addListener()
        FileDownloader.setup(this)
        mViewBinding.btnConfirm.visibility = View.GONE
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.detail)

        alreadyInstallWatch = SPWatch.getDialIds()
        currentUseWatchId = SPWatch.getCurrentDialId().toString()
        // If the extra is missing, toString() on null gives the text "null", and that text is sent
        // as the id.
        val tempId = intent.getStringExtra("code").toString()

        addListener()
        showLoading()
        mViewModel.getDesignerDetail(tempId)
    }

    private fun initViewModel() {
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        //自定义表盘
        mDiyDialBgViewModel = ViewModelProvider(this).get(DiyDialBgViewModel::class.java)
        //下载表盘
        mDialViewModel = ViewModelProvider(this).get(DialViewModel::class.java)
        //购买表盘
        mPayViewModel = ViewModelProvider(this).get(PayViewModel::class.java)
    }

    private fun addListener() {
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }

        // Checks first that a watch is connected. Only states 0 (ready), 3 (download failed) and 8
        // (install failed) start a download, so clicks during other states do nothing.
        mViewBinding.btnConfirm.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            var downBean = mViewModel.watchDownLiveData.value as DownBean?
            when (downBean?.state) {
                //仅在待下载或安装失败状态下开始下载
                0, 3, 8 -> {
                    // The file name follows Constants.replaceWatchIndex. For example, index 3
                    // gives "watch2", while index 1 or lower gives "watch".
                    val file = if (Constants.replaceWatchIndex - 1 > 0) {
                        "watch" + (Constants.replaceWatchIndex - 1)
                    } else {
                        "watch"
                    }
                    path = HealthUtil.createFilePath(this@DesignerDialDetailActivity, "watch") + "/" + file
                    mViewBinding.btnConfirm.isEnabled = false
                    val fileOld = File(path)
                    // Removes a file left from an earlier attempt, so the new download starts from
                    // an empty path.
                    if (fileOld.exists()) {
                        LogUtils.i("本机表盘文件已存在，删除缓存：$path")
                        fileOld.delete()
                    }
                    // Posting state 1 first disables the title through the observer and makes
                    // onBackPressed ignore the back key.
                    mViewModel.watchDownLiveData.postValue(DownBean(1, 0))
                    mViewModel.down(dialDetail!!.fileUrl, path)
                }
            }
        }
    }

    /**
     * 当前使用的自定义表盘对应设备文件
     */
    fun setCurrentWatchFile() {
        // Uses the same naming rule as the download in addListener, so the device path matches the
        // file that was just sent.
        val temp = if (Constants.replaceWatchIndex - 1 > 0) {
            "watch" + (Constants.replaceWatchIndex - 1)
        } else {
            "watch"
        }
        showWatchFile(temp)
    }

    /**
     * 显示设备文件
     */
    private fun showWatchFile(watchName: String) {
        // The device path is the file name with a leading slash, for example "/watch2".
        val path = "/$watchName"
        WatchManager.getInstance().setCurrentWatchInfo(path, object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(fatFile: FatFile) {
                ToastUtils.show(R.string.install_complete)
                // postValue only schedules delivery, so the code below still runs before the
                // observer sees state 7 and finishes the activity.
                mViewModel.watchDownLiveData.postValue(DownBean(7, 0))
                //确定使用当前自定义的表盘
                initButton(INSTALL_SUCCESS)
                // If no cached watch info exists, nothing is restored and the activity closes.
                if (HealthApplication.watchInfoList != null && HealthApplication.watchInfoList!!.isNotEmpty()) {
                    // Reads position replaceWatchIndex - 1 of the cached list, when the list holds it.
                    HealthApplication.watchInfoList.getOrNull(Constants.replaceWatchIndex - 1)?.let {
                        mDiyDialBgViewModel!!.mWatchInfo = it
                        mDiyDialBgViewModel!!.restoreCustomBg()
                    }
                } else {
                    LogUtils.e("本地表盘信息没有读取出来，无法进行安装表盘。")
                    finish()
                }
            }

            // Posts state 8, which makes the observer reset the button and finish; finish() is
            // also called here directly.
            override fun onFailed(baseError: BaseError) {
                ToastUtils.show(R.string.install_fail)
                mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                mViewModel.watchDownLiveData.postValue(DownBean(8, 0))
                finish()
            }
        })
    }


    override fun initDataObserver() {
        // Only code 0 with non-null data fills the views. Any other response just hides the
        // loading indicator and leaves the button hidden.
        mViewModel.designerDetailLiveData.observe(this) { response ->
            dismissLoading()
            if (response.code == 0) {
                if(response.data == null){
                    return@observe
                }
                dialDetail = response.data
                mViewBinding.tvNameCn.text = dialDetail!!.nameCn
                mViewBinding.tvNameEn.text = dialDetail!!.nameEn
                mViewBinding.tvFileSize.text = dialDetail!!.fileSize
                mViewBinding.tvAuthorName.text = dialDetail!!.author

                Glide.with(this).load(dialDetail!!.imgUrl).into(mViewBinding.ivWatch)
                mViewBinding.btnConfirm.visibility = View.VISIBLE
                mViewBinding.btnConfirm.isEnabled = true
                initDial()
            }
        }

        // Drives the flow from state to state: 0 ready, 1 downloading, 2 downloaded, 3 download
        // failed, 5 start install, 6 install progress, 7 installed, 8 install failed. States 4 and
        // 9 only set the install label.
        mViewModel.watchDownLiveData.observe(this) {

            // LiveData already delivers on the main thread, and runOnUiThread runs the block at
            // once when called on that thread.
            runOnUiThread() {
                when (it.state) {
                    0 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.download)
                    }

                    1 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.being_download)
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = false
                    }

                    // Moves on to installing by posting state 5. The "download complete" text
                    // shows only until state 5 is delivered.
                    2 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.download_complete)
                        mViewModel.watchDownLiveData.postValue(DownBean(5, 0))
                    }

                    3 -> {
                        ToastUtils.show(R.string.download_fail)
                        mViewBinding.btnConfirm.text = getString(R.string.download)
                        mViewBinding.btnConfirm.isEnabled = true
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                    }

                    4 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                    }

                    // Clears queued BleSendCustomTask work before sending the face file.
                    5 -> {
                        //开启安装
                        BleSendCustomTask.clear()
                        insertWatchFile()
                    }

                    // it.process is a whole percent, taken from the install progress float with
                    // toInt().
                    6 -> {
                        mViewBinding.btnConfirm.visibility = View.GONE
                        mViewBinding.llProgressbar.visibility = View.VISIBLE
                        mViewBinding.pbWatch.progress = it.process

                        mViewBinding.tvProgressbar.text = "${it.process}%"
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = false
                    }

                    7 -> {
                        mViewBinding.tvProgressbar.text = getString(R.string.install_complete)
                        finish()
                    }

                    // Resets the button and title before finish(), so the screen is usable again
                    // until it closes.
                    8 -> {
                        mViewBinding.btnConfirm.visibility = View.VISIBLE
                        mViewBinding.llProgressbar.visibility = View.GONE
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                        mViewBinding.btnConfirm.isEnabled = true
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                        finish()
                    }

                    9 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                    }

                    12 -> {
                        initButton(UNINSTALL)
                    }
                }
            }
        }
    }


    /**
     * 初始化表盘操作
     */
    private fun initDial() {
        // Sets the button to install mode, then posts state 0. Delivering state 0 changes the text
        // to download, so the button ends up offering a download.
        initButton(NO_INSTALL)
        //默认待安装
        mViewModel.watchDownLiveData.postValue(DownBean(0))
    }


    /**
     * The first run comes 10 seconds after installing starts. cancel() inside run stops the
     * 1-second repeat, so it fires at most once. It runs on the Timer's own thread, not the main
     * thread.
     */
    private fun openInstallTimer() {
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ToastUtils.show(R.string.install_fail)
                finish()
                cancel()
            }
        }, 10000L, 1000)
    }

    private fun cancelInstallTimer() {
        timer?.cancel()
    }


    /**
     * 将下载好的表盘文件安装到设备
     */
    private fun insertWatchFile() {
        // Sends the downloaded file at path to the watch. The listener posts states 6 and 8 and,
        // on success, goes on to setCurrentWatchFile.
        WatchManager.getInstance().createWatchFile(path, true, object : OnFatFileProgressListener {
            override fun onStart(file: String) {
                LogUtils.d("表盘开始安装...")
                mViewModel.watchDownLiveData.postValue(DownBean(6, 0))
                openInstallTimer()
            }

            // Any progress report means the transfer is alive, so the watchdog is stopped before
            // it can close the screen.
            override fun onProgress(progress: Float) {
                cancelInstallTimer()
                LogUtils.d("表盘安装进度：$progress%")
                mViewModel.watchDownLiveData.postValue(DownBean(6, progress.toInt()))
            }

            // The local file is deleted whatever the result, so a retry downloads it again.
            override fun onStop(errCode: Int) {
                LogUtils.d("表盘开始结束,$errCode")
                mViewBinding.btnConfirm.isEnabled = true
                mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                val fileOld = File(this@DesignerDialDetailActivity.path)
                if (fileOld.exists()) {
                    fileOld.delete()
                }
                if (errCode == 0) {
                    setCurrentWatchFile()
                } else if (errCode == 16896) {
                    ToastUtils.show(R.string.version_not_match)
                    mViewModel.watchDownLiveData.postValue(DownBean(8))
                } else {
                    initButton(NO_INSTALL)
                    ToastUtils.show(R.string.install_fail)
                    finish()
                }
            }
        })
    }

    /**
     * Only NO_INSTALL changes the button: white text, visible, install label, enabled. Every other
     * value leaves it as it is.
     */
    private fun initButton(v: Int) {
        if (v == NO_INSTALL) {
            mViewBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.btnConfirm.visibility = View.VISIBLE
            mViewBinding.btnConfirm.text = getString(R.string.install)
            mViewBinding.btnConfirm.isEnabled = true
        }
    }

    /**
     * States 1 and 6 swallow the back key so the download or transfer is not left half done. In
     * every other state, including null, back works as usual.
     */
    override fun onBackPressed() {
        var downBean = mViewModel.watchDownLiveData.value as DownBean?
        when (downBean?.state) {
            1 -> {
                //禁止后退
            }

            6 -> {
                //禁止后退
            }

            else -> {
                super.onBackPressed()
            }
        }
    }


}
