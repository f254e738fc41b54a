/*
 * Shows one saved custom dial design and lets the user delete it, send it to publishing, or
 * install it on the connected watch. Installing is a chain of steps. The background image is
 * fetched and saved as a JPEG at the view model's photo path. The dial file is then downloaded to
 * a slot-named path, written to the watch file system and made the current dial, and finally the
 * saved image is sent as its custom background. Each step advances by posting a numeric state to
 * watchDownLiveData, whose observer starts the next step, so the expected order is 1, 2, 5, 6, 7.
 * The path field links the download to the write, and write progress (0–100) and background
 * progress (100–200) share one bar by halving.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.annotation.SuppressLint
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
import com.jalmevik.dalletor.databinding.ActivityWaitPublishBinding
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
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WaitPublishActivity : BaseMvvmActivity<DialViewModel, ActivityWaitPublishBinding>()  {

    /**
     * Design id, read from the intent in initData (-1 when the extra is absent); sent with the
     * delete, publish and detail requests and stored as the slot's watch id after a successful
     * write.
     */
    private var id = 0
    /**
     * Request code for the publish screen; onActivityResult reacts only to this code.
     */
    private var REQUEST_CODE = 1

    private var dialDiyUrl = ""  //表盘作品预览图
    private var watchBgImgUrl = ""  //表盘背景图，用于表盘安装
    private var path = ""  //文件路径
    /**
     * These type codes are passed to initButton, which acts only on NO_INSTALL (0), so
     * INSTALL_SUCCESS and UNINSTALL leave the views unchanged.
     */
    val INSTALL_NOT_USED = 1 // 已安装，但未使用
    val INSTALL_SUCCESS = 2 // 安装/更新成功
    val UNINSTALL = 3  //卸载
    var NO_INSTALL = 0 // 未安装
        private set
    /**
     * Filled from the detail response and downloaded to path by startInstallWatch.
     */
    var dialFileUrl = ""//表盘文件url

    /**
     * Watchdog armed in the write's onStart; the first progress callback or installWatchFail
     * cancels it.
     */
    var timer:Timer? = null

    private lateinit var mWearViewModel: WearViewModel

    private lateinit var mDialDetailViewModel: DialDetailViewModel

    private lateinit var mDiyDialBgViewModel: DiyDialBgViewModel

    override fun getViewBinding(): ActivityWaitPublishBinding {
        return ActivityWaitPublishBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))

        mDiyDialBgViewModel = ViewModelProvider(this).get(DiyDialBgViewModel::class.java)

        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)

        mDialDetailViewModel = ViewModelProvider(this).get(DialDetailViewModel::class.java)

        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }

        // Confirming deletes the design; the delete observer closes the screen with RESULT_OK only
        // when the reply code is 0.
        mViewBinding.ibDelete.setOnClickListener {
            val askDialog = AskDialog(this, resources.getString(R.string.delete_works_tips));
            askDialog.setLeftButtonText(resources.getString(R.string.cancel))
            askDialog.setRightButtonText(resources.getString(R.string.delete))
            askDialog.setOnConfirmClickListener {
                showLoading()
                mViewModel.dialDiyDelete(id)
                askDialog.dismiss()
            }
            askDialog.show();
        }

        // A RESULT_OK from the publish screen is forwarded by onActivityResult, which also closes
        // this screen.
        mViewBinding.btnPublish.setOnClickListener {
            val intent = Intent(this@WaitPublishActivity, DialPublishActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("dialDiyUrl", dialDiyUrl)
            startActivityForResult(intent, REQUEST_CODE)
        }

        mViewBinding.btnInstall.setOnClickListener {

            // 判断手表是否已连接
            if (!mWearViewModel.deviceConnected()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }

            // mPhotoSavePath is set in initView and updateCustomBg; without it there is nowhere to
            // save the downloaded background.
            if (mDiyDialBgViewModel.mPhotoSavePath == null) {
                return@setOnClickListener
            }

            // Returns only when id is 0; the -1 default from initData passes this check.
            if (id == 0){
                return@setOnClickListener
            }

            // First link of the install chain; startInstallWatch runs only after the image has
            // been saved.
            downloadDialBg(watchBgImgUrl)
        }

        //表盘自定义背景，当前手表回调
        mDiyDialBgViewModel.mCurrentWatchMLD.observe(this,  {
            // 更新自定义表盘显示信息
            updateCustomBg(it)
        })

        // 加载/初始化当前手表信息
        if (HealthApplication.watchInfoList != null && HealthApplication.watchInfoList.size >= Constants.replaceWatchIndex) {
            // The slot number is 1-based: replaceWatchIndex 2 selects watchInfoList[1]. If the
            // list is null or too short, the screen closes.
            mDiyDialBgViewModel.mWatchInfo = HealthApplication.watchInfoList[Constants.replaceWatchIndex - 1]
            val customName: String = mDiyDialBgViewModel.customBgName
            val filePath = HealthUtil.createFilePath(this, "watch")
            val path = filePath + File.separator + customName
            mDiyDialBgViewModel.mPhotoSavePath = File(path)
        } else {
            finish()
        }

        // Initial state 0 makes the observer label the button as install and lets
        // startInstallWatch proceed.
        mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 0))
    }


    /**
     * Makes the just-written file the current dial. The name follows the slot: replaceWatchIndex 1
     * gives "watch", 3 gives "watch2".
     */
    fun setCurrentWatchFile(){
        val fileName =
            if ((Constants.replaceWatchIndex - 1) > 0) "watch" + (Constants.replaceWatchIndex - 1).toString() else "watch"
        showWatchFile(fileName)
    }

    private fun startInstallWatch() {
        val downBean = mDialDetailViewModel.watchDownLiveData.value
        // Starts only from idle (0) or failed (8), so taps while a download or write is running do
        // nothing.
        if (downBean?.state == 0 || downBean?.state == 8){
            val fileName =
                if ((Constants.replaceWatchIndex - 1) > 0) "watch" + (Constants.replaceWatchIndex - 1).toString() else "watch"
            // Kept in the field because insertWatchFile and its onStop read this same path.
            path = "${HealthUtil.createFilePath(this, "watch")}/$fileName"

            setButtonEnabled(false)

            //判断是否存在同名文件，存在就删除
            val watchFile = File(path)
            if (watchFile.exists()) {
                watchFile.delete()
            }

            // 开始下载
            mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 1, process =  0))
            // The observer turns state 2 (download complete) into 5, which starts insertWatchFile;
            // state 3 is handled as a failure.
            mDialDetailViewModel.down(dialFileUrl, path)
        }
    }


    /**
     * Writes the file at path to the watch file system; callbacks report progress as state 6, and
     * the outcome decides the next state.
     */
    private fun insertWatchFile() {
        // 开始安装
        WatchManager.getInstance().createWatchFile(path, true, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
                LogUtils.d("表盘开始安装...")
                mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 6, process =  0))
                // If no progress arrives within 10 s of the start, the timer shows a failure and
                // closes the screen.
                openInstallTimer()
            }

            override fun onProgress(progress: Float) {
                // The first progress callback stops the watchdog, so a write that has begun is not
                // cut off later.
                cancelInstallTimer()
                LogUtils.d("表盘安装进度：$progress%")
                mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 6, process =  progress.toInt()))
            }

            override fun onStop(code: Int) {
                LogUtils.d("表盘开始结束,$code")
                //删除安装文件
                val watchFile = File(path)
                if (watchFile.exists()) {
                    watchFile.delete()
                }

                // On success, the design id is stored for the slot and the file is made current.
                // Code 16896 shows the version_not_match message and posts 8, which runs
                // installWatchFail. Any other code fails directly.
                if (code == 0) {
                    //安装更新成功
                    mWearViewModel?.setWatchId(Constants.replaceWatchIndex, id)
                    setCurrentWatchFile() //刷新显示
                } else if (code == 16896){
                    ToastUtils.show(R.string.version_not_match)
                    mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 8))
                } else {
                    // 失败
                    installWatchFail()
                }
            }
        })
    }

    /**
     * Rebuilds the photo save path from customBgName whenever current watch info arrives; a null
     * watch info is ignored.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCustomBg(watchInfo: WatchInfo?) {
        // 更新自定义背景的保存路径
        watchInfo?: return
        val customName: String = mDiyDialBgViewModel.customBgName
        val filePath = HealthUtil.createFilePath(this, "watch")
        val path = filePath + File.separator + customName
        mDiyDialBgViewModel.mPhotoSavePath = File(path)
    }



    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        //表盘作品删除接口回调
        mViewModel.dialDiyDeleteLiveData.observe(this, {
            // Pairs with showLoading in the delete dialog.
            dismissLoading()
            if (it.code == 0){
                setResult(RESULT_OK)
                finish()
            }
        })

        //表盘作品详情接口回调
        mViewModel.dialDiyDetailLiveData.observe(this, {
            if (it.code == 0){
                // A non-zero code or null data leaves both URLs empty.
                val data = it.data as DialDiyDetailBean? ?: return@observe
                watchBgImgUrl = data.bgImgUrl
                dialFileUrl = data.fileUrl

            }
        })

        mDialDetailViewModel.watchDownLiveData.observe(this, {
            runOnUiThread {
                when(it.state){
                    0 -> {
                        mViewBinding.btnInstall.text = resources.getString(R.string.install)
                    }
                    1 -> {
                        mViewBinding.btnInstall.text = resources.getString(R.string.being_download)
                        setButtonEnabled(false)
                    }
                    2 -> {
                        mViewBinding.btnInstall.text = resources.getString(R.string.download_complete)
                        // A finished download moves straight to state 5 to start the write.
                        mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 5, process =  0))
                    }
                    3 -> {
                        installWatchFail()
                    }
                    4 -> {
                        mViewBinding.btnInstall.text = resources.getString(R.string.install)
                    }
                    5 -> {
                        BleSendCustomTask.clear()
                        insertWatchFile()
                    }
                    6 -> {
                        // Swaps the install button area for the progress bar.
                        mViewBinding.clInstall.visibility = View.GONE
                        mViewBinding.llProgressbar.visibility = View.VISIBLE
                        updateProgress(it.process)
                        setButtonEnabled(false)
                    }
                    7 -> {
                        // Posted by showWatchFile on success; it sends the saved background image.
                        saveStartupLogo()
                    }
                    8 -> {
                        //安装失败
                        installWatchFail()
                    }
                    9 -> {
                        mViewBinding.btnInstall.text = resources.getString(R.string.install)
                    }
                    12 -> {
                        initButton(UNINSTALL)
                    }
                }
            }
        })


        // Background transfer fills the second half of the bar. Status 1 gives 100, shown as 50%.
        // Status 2 with progress 40 gives 140, shown as 70%. Status 0 refreshes the current watch
        // id and closes the screen.
        mDiyDialBgViewModel.mCustomBgStatusMLD.observe(this, {
            when (it.status) {
                1 -> { // 开始传送
                    updateProgress(100)
                }

                2 -> { // 进度更新
                    updateProgress(100 + it.progress.roundToInt())
                }

                0 -> {// 传送完成
                    if (mWearViewModel != null) {
                        mWearViewModel.getCurrentWatchId()
                    }
                    finish()
                }

                else -> {

                }
            }
        })
    }

    private fun updateProgress(progress: Int) {
        // Halved so that write progress covers 0–50%: write progress 60 shows 30%.
        val value: Int = (progress / 2.0f).toInt()
        mViewBinding.pbWatch.progress = value
        mViewBinding.tvProgressbar.text = "$value%"
    }

    private fun saveStartupLogo() {
        // This is the JPEG written by saveDrawableToFile, sent with the view model's watch width
        // and height.
        val path = mDiyDialBgViewModel.mPhotoSavePath!!.path
        val width = mDiyDialBgViewModel.watchWidth
        val height = mDiyDialBgViewModel.watchHeight

        // 设置自定义背景
        mDiyDialBgViewModel.enableCustomBg(path, width, height)
    }

    private fun showWatchFile(watchName: String) {
        // The watch file system path is the slot name with a leading slash, e.g. "/watch2".
        val watchPath = "/$watchName"
        // 设置当前操作手表的表盘文件
        WatchManager.getInstance()
            .setCurrentWatchInfo(watchPath, object : OnWatchOpCallback<FatFile> {

                override fun onSuccess(result: FatFile) {
                    // State 7 triggers saveStartupLogo in the observer.
                    mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 7, process =  0))
                    initButton(INSTALL_SUCCESS)
                }

                override fun onFailed(error: BaseError?) {
                    // State 8 runs installWatchFail.
                    mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 8, process =  0))
                }
            })
    }

    private fun downloadDialBg(url: String) {
        val options = RequestOptions()

        // Runs on IO because submit().get() blocks until the image has loaded. If loading or
        // saving throws, the catch ends the coroutine and startInstallWatch is never reached.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val drawable: android.graphics.drawable.Drawable? = Glide.with(this@WaitPublishActivity)
                        .load(url)
                        .apply(options).submit().get()!!
                saveDrawableToFile(drawable!!)
                // 开始安装手表
                runOnUiThread { startInstallWatch() }
            } catch (exception: Exception) {
            }
        }
    }

    private fun saveDrawableToFile(drawable: Drawable) {
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(mDiyDialBgViewModel.mPhotoSavePath!!)
            // Works only on a BitmapDrawable; the file is overwritten with a JPEG at quality 100.
            val bitmap = (drawable as BitmapDrawable).bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        } catch (e: IOException) {
        } finally {
            // Closed in finally, so the stream is released even after an IOException.
            outputStream?.close()
        }
    }

    /**
     * Covers only the title (back) and delete controls; install and publish stay as they are.
     */
    private fun setButtonEnabled(isEnable:Boolean){
        mViewBinding.layoutTopbar.tvTitle.isEnabled = isEnable
        mViewBinding.ibDelete.isEnabled = isEnable
    }


    /**
     * Resets the views, stops the watchdog and posts state 0, so the next tap on install can start
     * the chain again.
     */
    private fun installWatchFail(){
        runOnUiThread {
            ToastUtils.show(R.string.install_fail)
            mViewBinding.clInstall.visibility = View.VISIBLE
            mViewBinding.llProgressbar.visibility = View.GONE
            mViewBinding.btnInstall.text = resources.getString(R.string.install)
            initButton(NO_INSTALL)
            cancelInstallTimer()
            setButtonEnabled(true)
            mDialDetailViewModel.watchDownLiveData.postValue(DownBean(state = 0, process = 0))
        }
    }

    private fun openInstallTimer(){
        timer = Timer()
        // First run after 10 000 ms with a 1000 ms period, but run cancels its own task, so it
        // fires at most once.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ToastUtils.show(R.string.install_fail)
                finish()
                cancel()
            }
        }, 10 * 1000,1000)
    }

    private fun cancelInstallTimer(){
        timer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    private fun initButton(type: Int) {
        //初始化安装按钮状态，仅处理未安装状态
        if (type == NO_INSTALL) {
            mViewBinding.clInstall.visibility = View.VISIBLE
            mViewBinding.btnInstall.text = getString(R.string.install)
            setButtonEnabled(true)
        }

    }

    override fun initData() {
        super.initData()
        // -1 when the extra is missing.
        id = intent.getIntExtra("id", -1)
        dialDiyUrl = "${intent.getStringExtra("dialDiyUrl")}"

        // Equal screen width and height select the round placeholder, otherwise the square one.
        val holderRes = if(HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight)R.mipmap.ic_watch_round_default_bg else R.mipmap.ic_watch_square_default_bg
        Glide.with(this)
                .load(dialDiyUrl) // 大图加载地址
                .error(holderRes) // 加载失败，显示默认图标
                .placeholder(holderRes) // 显示一个临时的占位图
                .into(mViewBinding.ivDial)

        val time = intent.getStringExtra("time")
        val name = intent.getStringExtra("name")
        mViewBinding.tvName.text = name
        mViewBinding.tvDate.text = time

        // The response fills watchBgImgUrl and dialFileUrl, which the install chain needs.
        mViewModel.getDialDiyDetail(id)
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_wait_publish
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return;
        } else{
            // A successful publish also closes this screen and reports RESULT_OK to the caller.
            if(requestCode == REQUEST_CODE){
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
