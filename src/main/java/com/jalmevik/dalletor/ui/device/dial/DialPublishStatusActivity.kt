/*
 * Shows one of the user's published DIY watch faces with its review status, and lets the user
 * revoke it, reopen it for editing or install it on the connected watch. Installing is a chain:
 * the background image is fetched and saved, the dial file is downloaded to a slot path, written
 * to the watch and selected as the current face, and then the saved background is applied. The
 * steps pass control through the integer state in watchDownLiveData, whose observer starts each
 * next step, while mCustomBgStatusMLD reports the background phase. The id, path and URL fields
 * are shared by these steps; the URLs stay empty strings until the detail response arrives.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.DialDiyDetailBean
import com.jalmevik.dalletor.databinding.ActivityDialPublishStatusBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.DownBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 我的发布——已发布/待审批/未通过
 */
class DialPublishStatusActivity : BaseMvvmActivity<DialViewModel, ActivityDialPublishStatusBinding>() {

    /**
     * Dial id from the launching intent. It is 0 until initData runs, which the install click
     * treats as not ready; -1 means the extra was missing and closes the screen.
     */
    private var id = 0

    /**
     * Button type that initButton uses to show the idle install button.
     */
    var NO_INSTALL = 0
        private set
    /**
     * Request code for the edit screen; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    val REEDIT_REQUEST_CODE = 1
    /**
     * Local dial file path built by startInstallWatch. insertWatchFile and its onStop read the
     * same value, so it must stay unchanged between download and install.
     */
    private var path: String = ""
    /**
     * Install watchdog, created anew by openInstallTimer each time, since a cancelled Timer
     * accepts no new tasks.
     */
    var timer: Timer? = null
    private var mDialDetailViewModel: DialDetailViewModel? = null
    private var mWearViewModel: WearViewModel? = null
    private var watchBgImgUrl: String = ""
    private var mDiyDialBgViewModel: DiyDialBgViewModel? = null

    override fun getViewBinding() = ActivityDialPublishStatusBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_dial_publish_status


    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mDiyDialBgViewModel = ViewModelProvider(this).get(DiyDialBgViewModel::class.java)
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mDialDetailViewModel = ViewModelProvider(this).get(DialDetailViewModel::class.java)

        // The top bar title acts as the back button. setButtonEnabled toggles only this view,
        // which keeps the user on the screen during an install.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }

        // Revoking asks first. Only the confirm button calls dialDiyCancel, and the
        // dialDiyCancelLiveData observer handles its success.
        mViewBinding.btnRevoke.setOnClickListener {
            AskDialog(this, resources.getString(R.string.undo_publish_tips)).let { dialog ->
                dialog.setLeftButtonText(resources.getString(R.string.cancel))
                dialog.setRightButtonText(resources.getString(R.string.confirm))
                dialog.setRightButtonTextColor(ContextCompat.getColor(this@DialPublishStatusActivity, R.color.red_C50C0C))
                dialog.setOnConfirmClickListener {
                    mViewModel.dialDiyCancel(id)
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
        mViewBinding.btnInstall.setOnClickListener {

            // With no connected device the user sees a toast. A missing save path or an id of 0
            // drops the click with no message.
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            } else {
                mDiyDialBgViewModel!!.mPhotoSavePath ?: return@setOnClickListener
                if(id==0) return@setOnClickListener
                // Install starts with the background image, not the dial file; downloadDialBg
                // calls startInstallWatch once the image is saved.
                downloadDialBg(watchBgImgUrl)
            }
        }
        mViewBinding.tvEdit.setOnClickListener {

            // Passes the id and preview URL. The result comes back through onActivityResult with
            // REEDIT_REQUEST_CODE.
            val intent = Intent(this,DialPublishActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("dialDiyUrl",dialDiyUrl)
            startActivityForResult(intent, REEDIT_REQUEST_CODE)
        }
        mDiyDialBgViewModel!!.mCurrentWatchMLD.observe(this) {
            updateCustomBg(it)
        }

        val infoList = HealthApplication.watchInfoList
        // replaceWatchIndex is one-based: with index 2, the list needs at least 2 entries and
        // entry [1] is used. Without a matching entry the screen closes, because there is no slot
        // to install into.
        if (infoList != null && infoList.size >= Constants.replaceWatchIndex) {
            mDiyDialBgViewModel!!.mWatchInfo = infoList[Constants.replaceWatchIndex - 1]
            val filePath = HealthUtil.createFilePath(this, "watch")
            val bgName = mDiyDialBgViewModel!!.customBgName
            mDiyDialBgViewModel!!.mPhotoSavePath = File("$filePath${File.separator}$bgName")
        } else {
            finish()
        }
        // Starts the install flow in idle state 0. This sets the button label and lets the guard
        // in startInstallWatch pass.
        mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(0))
    }

    private fun startInstallWatch() {
        // Only idle (0) or failed (8) states begin a new download. Any other state, or a null
        // value, makes the call do nothing.
        val downLoading = mDialDetailViewModel!!.watchDownLiveData.value?.state
        if (downLoading == 8 || downLoading == 0) {
            var path_replaceIndex: String
            // Slot file name: index 1 maps to "watch" and index 3 to "watch2". setCurrentWatchFile
            // builds the same name, so both must change together.
            if (Constants.replaceWatchIndex - 1 > 0) {
                path_replaceIndex = "watch" + (Constants.replaceWatchIndex - 1)
            } else {
                path_replaceIndex = "watch"
            }
            path = HealthUtil.createFilePath(this, "watch") + "/" + path_replaceIndex
            // This runs on the IO coroutine started by downloadDialBg, so view changes are posted
            // to the UI thread and state changes go through postValue.
            runOnUiThread { setButtonEnabled(false) }
            val file = File(path)
            // Removes a file left from an earlier attempt before downloading into the same path.
            if (file.exists()) {
                file.delete()
            }
            mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(1,0))
            mDialDetailViewModel!!.down(dialFileUrl, path)
        }
    }

    private fun insertWatchFile() {
        // Writes the downloaded file at path to the watch. The listener reports state 6 for
        // progress and ends in onStop.
        WatchManager.getInstance()
            .createWatchFile(path, true, object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    LogUtils.d("表盘开始安装...")
                    mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(6,0))
                    // Starts the 10 s watchdog; the first onProgress callback cancels it.
                    openInstallTimer()
                }

                override fun onProgress(progress: Float) {
                    cancelInstallTimer()
                    LogUtils.d("表盘安装进度：${progress}%")
                    // Progress here runs 0–100; updateProgress halves it, so this phase fills the
                    // bar only to 50%.
                    mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(6,progress.toInt()))
                }

                override fun onStop(code: Int) {
                    LogUtils.d("表盘开始结束,$code")
                    // The local copy is deleted on every outcome, so a retry always downloads
                    // again.
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                    if (code == 0) {
                        // On success the slot is tagged with this dial id before the face is
                        // selected.
                        mWearViewModel!!.setWatchId(Constants.replaceWatchIndex, id)
                        setCurrentWatchFile()
                    } else if (code == 0x4200) {
                        ToastUtils.show(R.string.version_not_match)
                        mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(8))
                    } else {
                        installWatchFail()
                    }
                }
            })
    }

     /**
     * 当前表盘信息变化时更新背景图保存路径
     */
    private fun updateCustomBg(info: WatchInfo?) {
        info ?: return
        val filePath = HealthUtil.createFilePath(this, "watch")
        val bgName = mDiyDialBgViewModel!!.customBgName
        mDiyDialBgViewModel!!.mPhotoSavePath = File("$filePath${File.separator}$bgName")
    }

    override fun initDataObserver() {

        // A non-zero code or null data leaves the screen untouched.
        mViewModel.dialDiyDetailLiveData.observe(this) { z ->
            if(z.code == 0){
                var data = z.data as DialDiyDetailBean? ?: return@observe
                // Equal watch width and height selects the round placeholder, otherwise the square
                // one; it is used both while loading and on error.
                var defaultImg = if (HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight) {
                    R.mipmap.ic_watch_round_default_bg
                } else {
                    R.mipmap.ic_watch_square_default_bg
                }
                Glide.with(this)
                    .load(data.imgUrl)
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .into(mViewBinding.ivDial)

                // Any status other than these three leaves the status views as they are.
                if (data.status == DialsStatus.VERIFY) {
                    mViewBinding.tvStatus.text = resources.getString(R.string.verify)
                    mViewBinding.tvStatus.visibility = View.VISIBLE
                    mViewBinding.tvStatus.setBackgroundResource(R.drawable.shape_verify_r3)

                    mViewBinding.clInstallNumber.visibility = View.GONE
                    mViewBinding.clRejectedReason.visibility = View.GONE
                } else if (data.status == DialsStatus.REJECTED) {
                    mViewBinding.tvStatus.text = resources.getString(R.string.rejected)
                    mViewBinding.tvStatus.visibility = View.VISIBLE
                    mViewBinding.tvStatus.setBackgroundResource(R.drawable.shape_rejected_r3)

                    mViewBinding.clInstallNumber.visibility = View.GONE
                    mViewBinding.clRejectedReason.visibility = View.VISIBLE
                } else if (data.status == DialsStatus.PUBLISHED) {
                    mViewBinding.tvStatus.visibility = View.GONE

                    mViewBinding.clInstallNumber.visibility = View.VISIBLE
                    mViewBinding.clRejectedReason.visibility = View.GONE
                }
                mViewBinding.tvName.text = data.name
                mViewBinding.tvIntroduce.text = data.introduce
                mViewBinding.tvCategory.text = data.typeName
                mViewBinding.tvCategory.visibility = View.VISIBLE
                mViewBinding.tvDate.text = data.time
                mViewBinding.tvInstallNumber.text = data.installNumber.toString()
                mViewBinding.tvReadNumber.text = data.readNumber.toString()
                mViewBinding.tvReasonContent.text = data.causeRejection.toString()
                // The install button, the download and the edit intent read these three URLs
                // later.
                watchBgImgUrl = data.bgImgUrl
                dialFileUrl = data.fileUrl
                dialDiyUrl = data.imgUrl
            }
        }

        // A successful revoke returns RESULT_OK to the caller, then closes this screen.
        mViewModel.dialDiyCancelLiveData.observe(this) { z ->
            if(z.code == 0){
                LogUtils.d("DIY表盘已撤销")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // State values: 0, 4 and 9 show the idle label; 1 is downloading; 2 is download done; 3
        // and 8 are failure; 5 writes to the watch; 6 shows write progress; 7 applies the
        // background; 12 means installed. Some handlers post the next state themselves.
        mDialDetailViewModel!!.watchDownLiveData.observe(this) {
                runOnUiThread {
                    when (it.state) {
                        0 -> {
                            mViewBinding.btnInstall.text = resources.getString(R.string.install)
                        }
                        1 -> {
                            mViewBinding.btnInstall.text = resources.getString(R.string.being_download)
                            setButtonEnabled(false)
                        }
                        2 -> { //下载成功
                            mViewBinding.btnInstall.text = resources.getString(R.string.download_complete)
                            // Moves straight on to state 5, so the download-complete label shows
                            // only until the posted value is delivered.
                            mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(5,0))
                        }
                        3 -> {
                            installWatchFail()
                        }
                        4 -> {
                            mViewBinding.btnInstall.text =
                                resources.getString(R.string.install)
                        }
                        5 -> {
                            BleSendCustomTask.clear()
                            insertWatchFile()    //创建表盘文件
                        }
                        6 -> {
                            mViewBinding.clInstall.visibility = View.GONE
                            mViewBinding.llProgressbar.visibility = View.VISIBLE
                            var progressbar = it.process
                            updateProgress(progressbar)
                            setButtonEnabled(false)
                        }
                        7 -> {
                            saveStartupLogo()
                        }
                        8  ->   {
                            installWatchFail()
                        }
                        9 -> {
                            mViewBinding.btnInstall.text =
                                resources.getString(R.string.install)
                        }


                        12 -> {
                            initButton(UNINSTALL)
                        }
                    }
                }

        }

        // Background phase after the face is set. Status 0 refreshes the current watch id and
        // closes the screen; statuses 1 and 2 map into the upper half of the bar.
        mDiyDialBgViewModel!!.mCustomBgStatusMLD.observe(this) {
            when (it.status) {
                0 -> {
                    mWearViewModel?.getCurrentWatchId()
                    finish()
                }
                1 -> {
                    updateProgress(100)
                }
                2 -> {
                    // Adding 100 puts the progress in the range 100–200, which updateProgress
                    // halves to 50–100%. For example, 40.4 rounds to 40, becomes 140 and shows as
                    // 70%.
                    updateProgress(it.progress.roundToInt() + 100)
                }
            }
        }
    }

    private fun updateProgress(progress: Int) {
        // Integer division maps 0–200 to 0–100, so 99 becomes 49.
        var progress = progress/2
        mViewBinding.pbWatch.setProgress(progress)
        mViewBinding.tvProgressbar.text = (progress).toString()+"%"
    }

    private fun saveStartupLogo() {
        // Applies the background saved by saveDrawableToFile at the watch's width and height; the
        // result arrives through mCustomBgStatusMLD.
        val filePath = mDiyDialBgViewModel!!.mPhotoSavePath.path
        val w = mDiyDialBgViewModel!!.watchWidth
        val h = mDiyDialBgViewModel!!.watchHeight
        mDiyDialBgViewModel!!.enableCustomBg(filePath, w, h)
    }

    fun setCurrentWatchFile() {
        val watchName: String
        if (Constants.replaceWatchIndex - 1 > 0) {
            watchName = "watch" + (Constants.replaceWatchIndex - 1)
        } else {
            watchName = "watch"
        }
        showWatchFile(watchName)
    }

    /* 设置并显示表盘*/
    private fun showWatchFile(watchName: String) {
        // The slash plus the slot name must match the file written by insertWatchFile. Success
        // posts state 7 to apply the background; failure posts state 8.
        WatchManager.getInstance().setCurrentWatchInfo("/$watchName", object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(data: FatFile?) {
                mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(7,0))
                initButton(INSTALL_SUCCESS)
            }

            override fun onFailed(error: BaseError?) {
                mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(8,0))
            }
        })
    }

    private fun downloadDialBg(url: String) {

        val options = RequestOptions()
        // Glide's submit().get() blocks, so it runs on the IO dispatcher. The background is saved
        // before startInstallWatch, because state 7 later reads that file from mPhotoSavePath. Any
        // exception here shows the install failure message and resets the button.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val imgDrawable = Glide.with(this@DialPublishStatusActivity)
                    .load(url)
                    .apply(options)
                    .submit()
                    .get()

                saveDrawableToFile(imgDrawable)
                startInstallWatch()
            } catch (e: Exception) {
                installWatchFail()

            }
        }
    }

    @Throws(IOException::class)
    private fun saveDrawableToFile(drawable: Drawable) {
        // Overwrites the file at mPhotoSavePath. A non-bitmap drawable makes the cast throw
        // ClassCastException, which is not an IOException, so it reaches the handler in
        // downloadDialBg and ends in installWatchFail.
        var file = mDiyDialBgViewModel!!.mPhotoSavePath
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            (drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } catch (e: IOException) {
        } finally {
            fos?.close()
        }
    }

    /**
     * Only the top bar title is toggled here; the install button itself is not disabled.
     */
    private fun setButtonEnabled(isEnable: Boolean) {
        mViewBinding.layoutTopbar.tvTitle.isEnabled = isEnable
    }


    private fun installWatchFail() {
        // This is called from the IO coroutine and from SDK callbacks, so all view work is posted
        // to the UI thread. Posting state 0 returns the flow to idle, so the guard in
        // startInstallWatch accepts a retry.
        runOnUiThread {
            ToastUtils.show(R.string.install_fail)
            mViewBinding.clInstall.visibility = View.VISIBLE
            mViewBinding.llProgressbar.visibility = View.GONE
            mViewBinding.btnInstall.text = resources.getString(R.string.install)
            initButton(NO_INSTALL)
            cancelInstallTimer()
            setButtonEnabled(true)
            mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(0,0))
        }
    }

    /**
     * If no onProgress arrives within 10000 ms, the task shows install failure and closes the
     * screen. The 1000 ms period never repeats, because the task cancels itself on its first run.
     */
    private fun openInstallTimer() {
        timer = Timer()
        val mTask = object : TimerTask() {
            override fun run() {
                ToastUtils.show(R.string.install_fail)
                finish()
                this.cancel()
            }
        }
        timer!!.schedule(mTask,10000,1000)
    }

    private fun cancelInstallTimer() {
        // Cancels the whole Timer, not only its task; a null timer is skipped.
        timer?.cancel()
    }

    private fun initButton(buttonType: Int) {
        when (buttonType) {
            NO_INSTALL -> {
                mViewBinding.clInstall.visibility = View.VISIBLE
                mViewBinding.btnInstall.text = this.getString(R.string.install)
                setButtonEnabled(true)
            }
        }
    }

    /**
     * Button types for initButton, alongside NO_INSTALL, which is 0.
     */
    val INSTALL_NOT_USED: Int = 1
    val INSTALL_SUCCESS: Int = 2
    val UNINSTALL: Int = 3
    var dialFileUrl: String = ""
    var dialDiyUrl: String = ""

    override fun initData() {
        super.initData()
        // A default of -1 marks a missing extra; the screen closes before any request is made.
        id = intent.getIntExtra("id", -1)
        if(id==-1){
            finish()
            return
        }

        mViewModel.getDialDiyDetail(id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful re-edit result is handled. It is passed on as RESULT_OK, and this
        // screen closes.
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if (requestCode == REEDIT_REQUEST_CODE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
