/*
 * Shows one watch-face dial fetched by id, downloads its file to a local cache and installs it on
 * the connected watch. initView reads the intent and saved preferences, requests the detail and
 * wires the confirm button. initDataObserver reacts to the detail and to an integer state in
 * watchDownLiveData, which drives the button text, the progress bar and whether the user can leave
 * the screen. A tap in state 0, 3 or 8 posts 1 and starts the download; state 2 chains to 5, and 5
 * runs insertWatchFile, whose progress posts 6 and whose success makes the dial current, posts 7
 * and reports the install. A successful report closes the screen, and install failures post 8 so
 * the user can retry.
 */
package com.jalmevik.dalletor.ui.device

import android.net.Uri
import android.text.TextUtils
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
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWatchDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.DialDetailBean
import com.jalmevik.dalletor.ui.device.bean.WatchDownBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChoosePhotoDialog
import com.jalmevik.dalletor.ui.widget.ResultDialog
import com.jalmevik.dalletor.ui.widget.upgrade_dialog.UpdateResourceDialog
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtil
import java.io.File
import java.util.Locale

class DialDetailActivity : BaseMvvmActivity<DialDetailViewModel, ActivityWatchDetailBinding>() {
    companion object {
        /** The picture of the dial shown last, which the DialDisplayDiagram fragments load. */
        var imgUrl: String? = null
    }

    /**
     * Button mode compared in initButton; 0 is the only mode that restyles the button.
     */
    var NO_INSTALL = 0
        private set
    private val REQUEST_CODE_TAKE_PHOTO = 0x1458
    private val REQUEST_CODE_ALBUM = 0x1459
    private val REQUEST_CODE_CROP_PHOTO = 0x1460
    var mResultDialog: ResultDialog? = null
    var mResourceDialog: UpdateResourceDialog? = null
    private var mChoosePhotoDialog: ChoosePhotoDialog? = null
    var mWearViewModel: WearViewModel? = null  //设备信息
    var mCustomWatchBgViewModel: CustomWatchBgViewModel? = null // 用户自定义背景
    var mDialMarketViewModel: DialMarketViewModel? = null //表盘市场
    var dialDetail: DialDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_watch_detail
    }

    private var isUserNeverAskAgain = false
    /**
     * Taken from the intent; when true the confirm button stays hidden after the detail loads, so
     * no download can start.
     */
    var isLocal = false
    /**
     * Set on each download tap and read later by insertWatchFile. onStop deletes the file after
     * every install attempt, whatever the result.
     */
    var path = ""
    var uri: Uri? = null
    override fun getViewBinding(): ActivityWatchDetailBinding {
        return ActivityWatchDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        // Kept hidden until the detail request succeeds, so a failed request leaves no way to
        // start a download.
        mViewBinding.btnConfirm.visibility = View.GONE
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.detail)
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mCustomWatchBgViewModel = ViewModelProvider(this).get(CustomWatchBgViewModel::class.java)
        mDialMarketViewModel = ViewModelProvider(this).get(DialMarketViewModel::class.java)
        mCustomWatchBgViewModel!!.mCurrentWatchMLD.observe(this) {

        }
        val spUtils = SPUtils.getInstance()
        // Comma-joined dial names, or empty if nothing was saved; initDial checks whether this is
        // empty.
        alreadyInstallWatch = spUtils.getString("ALREADY_INSTALL_WATCH_ID", "")
        currentUseWatchId = spUtils.getString("CURRENT_USE_WATCH_ID", "")
        mViewBinding.btnConfirm.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            val value = mViewModel.watchDownLiveData.value
            val state = value?.state
            // Only the idle state (0) and the retry-after-failure states (3 and 8) start a new
            // download. Taps in any other state are ignored.
            if (state == 0 || state == 3 || state == 8) {
                // The file name watch5 has to match the "/watch5" path that setCurrentWatchFile
                // passes to showWatchFile after the install.
                path = HealthUtil.createFilePath(this, "watch") + "/watch5"
                mViewBinding.btnConfirm.setEnabled(false)
                val watchFile = File(path)
                // A leftover file from an earlier attempt is removed so the new download starts
                // from an empty path.
                if (watchFile.exists()) { //表盘文件存在，删除缓存
                    LogUtil.i("本机表盘文件已存在，删除缓存：$path")
                    watchFile.delete()
                }
                // Posting 1 before the download changes the button text and disables the title.
                // State 1 is also not in the accepted set above, so further taps are ignored while
                // the download runs.
                mViewModel.watchDownLiveData.postValue(
                    WatchDownBean(1, 0)
                )
                mViewModel.down(dialDetail!!.fileUrl, path)
            }
        }
        // FileDownloader must be set up with a context before any download uses it.
        FileDownloader.setup(this)
        // A missing id falls back to 0. A missing DEVICE_PID below also falls back to 0, and both
        // values go into the detail request.
        val getExtra = intent.getIntExtra("id", 0)
        val imageUrl = intent.getStringExtra("imgUrl")
        isLocal = intent.getBooleanExtra("isLocal", false)
        // The intent image is shown at once; the detail response loads its own image into the same
        // view later.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                .load(imageUrl)
                .error(R.mipmap.ic_watch_square_default_bg)
                .placeholder(R.mipmap.ic_watch_square_default_bg)
                .into(mViewBinding.ivWatch)
        }

        showLoading()
        val productId = SPUtils.getInstance().getInt("DEVICE_PID", 0)
        mViewModel.getDialDetail(getExtra, productId)
    }

    override fun initDataObserver() {
        mViewModel.detailLiveData.observe(this) { stringIBaseResponse ->
            dismissLoading()
            if (stringIBaseResponse.code == 0) {
                dialDetail = stringIBaseResponse.data
                imgUrl = dialDetail!!.imgUrl
                // recordId is sent later with the install result; the separate id field becomes
                // the watchId after a successful install.
                recordId = dialDetail!!.dialId
                Glide.with(this)
                    .load(dialDetail!!.imgUrl)
                    .error(R.mipmap.ic_watch_square_default_bg)
                    .placeholder(R.mipmap.ic_watch_square_default_bg)
                    .into(mViewBinding.ivWatch)
                initDial() // 初始化按键
                if (!isLocal) {
                    mViewBinding.btnConfirm.visibility = View.VISIBLE
                } else {
                    mViewBinding.btnConfirm.visibility = View.GONE
                }

            }
        }
        mViewModel.watchDownLiveData.observe(this) {
            runOnUiThread {
                // Each state maps to one screen update. 1 and 6 lock the title and the back key, 3
                // and 8 unlock them and re-enable the button, and 2 and 5 run no UI change of
                // their own but chain the next step.
                when (it.state) {
                    0 -> { //初始化
                        mViewBinding.btnConfirm.text = getString(R.string.download_watch)
                    }
                    1 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.being_download)
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = false
                    }
                    2 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.download_complete)
                        // Posting 5 here hands control to the install branch on a later observer
                        // call rather than installing inside this one.
                        mViewModel.watchDownLiveData.postValue(
                            WatchDownBean(5, 0)
                        )
                    }
                    3 -> {
                        ToastUtils.showLong(R.string.download_fail)
                        mViewBinding.btnConfirm.text = getString(R.string.download_watch)
                        mViewBinding.btnConfirm.isEnabled = true
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                    }
                    4 -> {
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                    }
                    5 -> {
                        BleSendCustomTask.clear()
                        insertWatchFile() // 安装表盘
                    }
                    6 -> { //进度条
                        mViewBinding.btnConfirm.visibility = View.GONE
                        mViewBinding.llProgressbar.visibility = View.VISIBLE
                        // it.process is already a whole percentage, so 42 shows as "42%".
                        mViewBinding.pbWatch.setProgress(it.process)
                        mViewBinding.tvProgressbar.text = it.process.toString() + "%"
                        //左上角View
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = false
                    }
                    7 -> { //进度完成
                        mViewBinding.tvProgressbar.text = getString(R.string.install_complete)
                    }
                    8 -> {
                        mViewBinding.btnConfirm.visibility = View.VISIBLE
                        mViewBinding.llProgressbar.visibility = View.GONE
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                        mViewBinding.btnConfirm.isEnabled = true
                        mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                    }
                    9 -> { //使能
                        mViewBinding.btnConfirm.text = getString(R.string.install)
                    }
                    12 -> { //删除
                        // Entered when deleteWatchFile begins.
                        initButton(UNINSTALL)
                    }
                }
            }

        }
        mDialMarketViewModel!!.uploadWatchInstallSuccessLiveData.observe(this) {
            // Only a successful report of the install closes the screen; other codes leave the
            // user on this page.
            if (it.code == 0) {
                finish()
            }
        }

    }

    /**
     * 插入表盘文件
     */
    private fun insertWatchFile() {
        // The second argument is passed as false. The listener moves the state to 6 while writing
        // and decides the outcome in onStop.
        WatchManager.getInstance().createWatchFile(
            path,
            false,
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    //开始创建文件
                    LogUtil.d("表盘开始安装...")
                    mViewModel.watchDownLiveData.postValue(
                        WatchDownBean(
                            6,
                            0
                        )
                    )
                }

                override fun onProgress(progress: Float) {
                    // The Float progress is cut toward zero by toInt below, so 42.7 becomes 42.
                    LogUtil.d("表盘安装进度：" + progress + "%")
                    mViewModel.watchDownLiveData.postValue(
                        WatchDownBean(
                            6,
                            progress.toInt()
                        )
                    )
                }

                override fun onStop(result: Int) {
                    LogUtil.d("表盘开始结束," + result)
                    // onStop re-enables the button and title for every result code before
                    // branching.
                    mViewBinding.btnConfirm.isEnabled = true
                    mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                    val watchFile = File(path)
                    if (watchFile.exists()) { //删除文件
                        watchFile.delete()
                    }
                    // Only 0 continues to making the dial current. 34 shows the version_not_match
                    // message, and any other code shows the install failure; both of these post 8
                    // so the user can retry.
                    if (result == 0) {
                        mWearViewModel?.watchId = dialDetail!!.id
                        setCurrentWatchFile()
                    } else if (result == 34) {
                        ToastUtils.showLong(R.string.version_not_match)
                        mViewModel.watchDownLiveData.postValue(
                            WatchDownBean(8)
                        )
                    } else {
                        //创建文件失败
                        initButton(NO_INSTALL)
                        ToastUtils.showLong(R.string.install_fail)
                        mViewModel.watchDownLiveData.postValue(
                            WatchDownBean(8)
                        )
                    }
                }
            })
    }

    val INSTALL_NOT_USED = 1
    val INSTALL_SUCCESS = 2
    val UNINSTALL = 3 // 删除
    var alreadyInstallWatch = ""
    var currentUseWatchId = ""

    /**
     * 初始化表盘
     */
    private fun initDial() {
        // Both branches post state 0, so the button reads as a download. A non-empty saved list
        // also resets the button to its install style first.
        if (alreadyInstallWatch!!.length > 0) {
            val split = alreadyInstallWatch!!.split(",")
            initButton(NO_INSTALL)  //安装
            mViewModel.watchDownLiveData.postValue(
                WatchDownBean(0)
            )
        } else {
            mViewModel.watchDownLiveData.postValue(
                WatchDownBean(0)
            )
        }
    }

    var recordId = 0
    fun setCurrentWatchFile() {
        // The name must match the file name used for the download path in the click handler.
        showWatchFile("watch5")
    }

    fun showWatchFile(watchName: String) {
        val watchPath = "/" + watchName
        WatchManager.getInstance().setCurrentWatchInfo(
            watchPath, object : OnWatchOpCallback<FatFile> {
                // Success posts 7 for the progress text, restores the custom background and
                // reports the install using recordId. The report result is observed in
                // initDataObserver, which closes the screen on code 0.
                override fun onSuccess(result: FatFile) {
                    ToastUtils.showLong(R.string.install_complete)
                    mViewModel.watchDownLiveData.postValue(
                        WatchDownBean(
                            7,
                            0
                        )
                    )
                    initButton(INSTALL_SUCCESS)
                    val watchList =
                        HealthApplication.watchInfoList
                    if (watchList != null && watchList.isNotEmpty()) {
                        // This looks up the installed watch in the cached watch list. The custom
                        // background is then restored for it before the install result is
                        // reported.
                        val watchInfo = watchList.firstOrNull { watchName.equals(it.name, true) }
                        if (watchInfo != null) {
                            mCustomWatchBgViewModel!!.mWatchInfo = watchInfo
                            mCustomWatchBgViewModel!!.restoreCustomBg()
                        }
                        val productId =
                            SPUtils.getInstance().getInt("DEVICE_PID", 0)
                        mDialMarketViewModel!!.installWatchResult(productId, recordId)
                    } else {
                        LogUtil.e("本地表盘信息未获得，表盘安装失败。")
                        ToastUtils.showShort(R.string.install_fail)
                        finish()
                    }
                }

                override fun onFailed(error: BaseError) {
                    // State 8 brings the button back as an install button, so the user can retry.
                    ToastUtils.showLong(R.string.install_fail)
                    mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                    mViewModel.watchDownLiveData.postValue(
                        WatchDownBean(
                            8,
                            0
                        )
                    )
                }
            })
    }

    private fun deleteWatchFile() {          //删除表盘
        mViewModel.watchDownLiveData.postValue(
            WatchDownBean(12)
        )
        val watchManager: WatchManager = WatchManager.getInstance()
        // The device path is the upper-cased dial name, so "watch5" becomes "/WATCH5".
        watchManager.deleteWatchFile("/" + dialDetail!!.name.uppercase(Locale.ENGLISH),
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    //开始删除表盘文件
                    LogUtil.d("开始卸载表盘文件" + dialDetail!!.name + "...")
                }

                override fun onProgress(progress: Float) {
                    //表盘文件删除进度
                    LogUtil.d("卸载表盘进度" + (progress + 100f) * 100f / 200f + "%...")
                }

                override fun onStop(result: Int) {
                    if (result == 0) {
                        LogUtil.d("卸载成功")
                        initButton(NO_INSTALL)
                        mViewModel.watchDownLiveData.postValue(
                            WatchDownBean(0)
                        )
                        // After a successful delete the dial list is read back from the watch and
                        // saved, so the next initDial sees the current set.
                        watchManager.updateWatchFileListByDevice(object :
                            OnWatchOpCallback<java.util.ArrayList<WatchInfo>> {
                            override fun onSuccess(result: java.util.ArrayList<WatchInfo>?) {
                                LogUtil.d("卸载成功")
                                val spUtils = SPUtils.getInstance()
                                var instalWatchString: String = ""
                                // An empty list leaves the saved string as it was.
                                if (result!!.size > 0) {
                                    for (index in result.indices) {
                                        // A comma follows every name but the last, so
                                        // ["A","B","C"] becomes "A,B,C".
                                        instalWatchString =
                                            "$instalWatchString${result[index].name}${if (index + 1 <= result.size - 1) "," else ""}"
                                    }
                                    spUtils.put("ALREADY_INSTALL_WATCH_ID", instalWatchString)
                                }
                            }

                            override fun onFailed(error: BaseError) {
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
     * Only NO_INSTALL changes the button. It gets the main style, white text and install text, and
     * is made visible and enabled.
     */
    private fun initButton(state: Int) {
        if (state == NO_INSTALL) {
            mViewBinding.btnConfirm.background =
                resources?.getDrawable(R.drawable.btn_main)
            mViewBinding.btnConfirm.setTextColor(resources?.getColor(R.color.white)!!)
            mViewBinding.btnConfirm.visibility = View.VISIBLE

            mViewBinding.btnConfirm.text = getString(R.string.install)
            mViewBinding.btnConfirm.isEnabled = true
        }

    }

    /**
     * The reference is cleared even when the dialog was not showing, so the next dialog starts
     * fresh.
     */
    private fun dismissResultDialog() {
        if (null != mResultDialog) {
            if (mResultDialog!!.isShow()) {
                mResultDialog!!.dismiss()
            }
            mResultDialog = null
        }
    }


    override fun onBackPressed() {
        val value = mViewModel.watchDownLiveData.value
        val state = value?.state
        // While a download (1) or an install (6) is running, the back key does nothing; every
        // other state leaves normally.
        if (state == 1 || state == 6) {
        } else {
            super.onBackPressed()
        }
    }
}
