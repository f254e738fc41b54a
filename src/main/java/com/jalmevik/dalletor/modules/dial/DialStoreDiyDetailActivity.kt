/*
 * Shows one DIY dial from the dial store and installs it on the connected watch, alongside like
 * and follow actions for the dial and its author. initData fetches the detail by the intent id,
 * and the detail observer fills the screen and stores the background image URL, the dial file URL
 * and the author. Install runs as a chain: the background image is saved to mPhotoSavePath, the
 * dial file is downloaded, written to the watch and made current, and then the saved image is
 * applied as its custom background, after which success is reported and the screen closes. Each
 * step moves on by posting a numbered DownBean state to watchDownLiveData, and that state's
 * observer starts the next step. While the state is not 0, the back key and the author link are
 * ignored.
 */
package com.jalmevik.dalletor.modules.dial

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.AuthorX
import com.jalmevik.dalletor.bean.DialDiyDetailBean
import com.jalmevik.dalletor.databinding.ActivityDialStoreDiyDetailBinding
import com.jalmevik.dalletor.modules.user.UserHomeActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.DownBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.device.dial.DialDetailViewModel
import com.jalmevik.dalletor.ui.device.dial.DialViewModel
import com.jalmevik.dalletor.ui.device.dial.DiyDialBgViewModel
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.AppUtils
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

class DialStoreDiyDetailActivity : BaseMvvmActivity<DialViewModel, ActivityDialStoreDiyDetailBinding>() {
    /**
     * Button states passed to initButton; of these only NO_INSTALL has its own branch there.
     */
    val NO_INSTALL = 0
    val INSTALL_NOT_USED = 1
    val INSTALL_SUCCESS = 2
    val UNINSTALL = 3
    private var mDiyDialBgViewModel: DiyDialBgViewModel? = null
    private var mWearViewModel: WearViewModel? = null
    private var mDialDetailViewModel: DialDetailViewModel? = null
    private var mUserViewModel: UserViewModel? = null

    /**
     * Dial file URL from the detail response, handed to the downloader by startInstallWatch.
     */
    var dialFileUrl = ""
    /**
     * Dial id from the intent. initData closes the screen on -1, and an id of 0 makes the install
     * button do nothing.
     */
    private var id = 0
    private var watchBgImgUrl = "" //DIY背景图地址
    /**
     * Set by startInstallWatch. The local copy at this path is deleted before the download and
     * again when the watch write stops.
     */
    private var path=""//手表表盘文件路径
    /**
     * Started when the watch write begins; it closes the screen if no progress arrives within 10
     * s.
     */
    var timer: Timer? = null
    /**
     * The like and follow flags are flipped only after a successful server response, never on tap.
     */
    private var like = false
    private var follow = false
    var author: AuthorX? = null

    override fun getViewBinding(): ActivityDialStoreDiyDetailBinding {
        return ActivityDialStoreDiyDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dial_store_diy_detail
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.white))
        mDiyDialBgViewModel = ViewModelProvider(this).get(DiyDialBgViewModel::class.java)
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mDialDetailViewModel = ViewModelProvider(this).get(DialDetailViewModel::class.java)
        mUserViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        mViewBinding.ibBack.setOnClickListener { finish() }

        // Checks run in order: device connected, photo path set, dial id known. Only then does the
        // background download start the chain.
        mViewBinding.btnInstall.setOnClickListener {//点击安装按钮时的逻辑
            if (!mWearViewModel!!.deviceConnected()) {//如果当前的设备没有连接
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            if (mDiyDialBgViewModel!!.mPhotoSavePath == null) return@setOnClickListener//如果当前照片的保存路径是空，直接返回
            if (id == 0) return@setOnClickListener//如果当前id是0，则直接返回
            downloadDialBg(watchBgImgUrl)//下载DIY的背景图
        }
        // Entry replaceWatchIndex-1 is read below, so the list must hold at least
        // replaceWatchIndex entries; for example, an index of 3 needs a size of 3 and reads item
        // [2].
        if (HealthApplication.watchInfoList == null || HealthApplication.watchInfoList!!.size < Constants.replaceWatchIndex) {
            //如果当前的表盘列表为null，或者表盘列表的大小小于替换手表的索引时
            finish()
        } else {
            mDiyDialBgViewModel!!.mWatchInfo = HealthApplication.watchInfoList!![Constants.replaceWatchIndex-1]
            // The background image is saved here by saveDrawableToFile and read back later by
            // saveWatchBg.
            mDiyDialBgViewModel!!.mPhotoSavePath = File(HealthUtil.createFilePath(this, "watch") + File.separator + mDiyDialBgViewModel!!.customBgName)
        }
        // Seeds state 0 so the button reads install and the back and author guards allow actions
        // until an install starts.
        mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(0))
        mViewBinding.layoutAuthor.setOnClickListener {
            // A non-zero state means an install is running, so leaving for the author's page is
            // blocked.
            if (mDialDetailViewModel!!.watchDownLiveData.value != null && (mDialDetailViewModel!!.watchDownLiveData.value as DownBean).state != 0) {
                return@setOnClickListener
            }
            if(author!=null){
                if(HealthApplication.isLogin()){
                    val intent = Intent(this, UserHomeActivity::class.java)
                    intent.putExtra("userId", author!!.id)
                    startActivity(intent)
                }else{
                    AppUtils.userLoginDialog(this)
                }
            }
        }

        //关注
        mViewBinding.ibFollow.setOnClickListener {
            if(!HealthApplication.isLogin()){
                AppUtils.userLoginDialog(this)
                return@setOnClickListener
            }
            // An existing follow needs confirmation through cancelFollow; a new follow is sent at
            // once. The loading indicator is dismissed by the result observers.
            if(follow){
                cancelFollow()
            }else{
                showLoading()
                author?.let { mUserViewModel!!.follow(it.id) }
            }
        }
        //喜欢
        mViewBinding.layoutLike.setOnClickListener {
            if(!HealthApplication.isLogin()){
                AppUtils.userLoginDialog(this)
                return@setOnClickListener
            }
            showLoading()
            // The current like flag picks the request; the shown counter changes only in the
            // result observers.
            if(like){
                mUserViewModel!!.cancelLikeDial(id)
            }else{
                mUserViewModel!!.likeDial(id)
            }
        }
    }

    /**
     * Asks before unfollowing; only the confirm button sends the request.
     */
    private fun cancelFollow(){
        val dialog = AskDialog(this,resources.getString(R.string.cancel_follow_tips))
        dialog.setLeftButtonText(resources.getString(R.string.cancel))
        dialog.setRightButtonText(resources.getString(R.string.confirm))
        dialog.setOnConfirmClickListener {
            dialog.dismiss()
            showLoading()
            mUserViewModel!!.cancelFollow(author!!.id)
        }
        dialog.show()
    }

    /**
     * 开始安装手表
     */
    private fun startInstallWatch() {
        // Only state 0 (idle) or 8 (failed) starts a download, so taps during a running install do
        // nothing.
        val watchDownInfoBeanLiveData = mDialDetailViewModel!!.watchDownLiveData.value as DownBean?
        val downState = watchDownInfoBeanLiveData?.state
        if (downState == 0 || downState == 8) {//下载状态为未开始或者安装失败
            // The slot file name comes from replaceWatchIndex: 1 gives "watch", 3 gives "watch2".
            // setCurrentWatchFile uses the same rule, so the file written and the file made
            // current match.
            val name = if(Constants.replaceWatchIndex-1>0) "watch"+(Constants.replaceWatchIndex-1) else "watch"
            path = HealthUtil.createFilePath(this, "watch") + "/" + name
            setButtonEnabled(false)
            val file = File(path)
            // A leftover file from an earlier attempt is removed before the new download writes to
            // the same path.
            if (file.exists()) {
                file.delete()
            }
            // State 1 is posted before the download so the observer shows the downloading text at
            // once.
            mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(1, 0))
            mDialDetailViewModel!!.down(dialFileUrl, path)
        }
    }

    private fun insertWatchFile() {
        // Writes the downloaded file at path to the watch. Its callbacks report progress as state
        // 6 and end in onStop with a result code.
        WatchManager.getInstance().createWatchFile(path, true, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
                LogUtils.d("表盘开始安装...")
                mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(6, 0))
                // If onProgress does not arrive within 10 s of the start, the timer shows the
                // failure toast and closes the screen.
                openInstallTimer()
            }

            override fun onProgress(progress: Float) {
                // The first progress report stops the timeout; calling cancel again on a cancelled
                // Timer has no effect.
                cancelInstallTimer()
                LogUtils.d("表盘安装进度：$progress%")
                // Progress from 0 to 100 is truncated to an int; updateProgress halves it, so this
                // step fills the first half of the bar.
                mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(6, progress.toInt()))
            }

            override fun onStop(code: Int) {
                LogUtils.d("表盘开始结束," + code)
                val file = File(path)
                // The local copy is deleted whatever the result code.
                if (file.exists()) file.delete()
                if (code == 0) { //创建表盘文件成功
                    // Records this dial id against the replaced slot before making that slot the
                    // current dial.
                    mWearViewModel?.setWatchId(Constants.replaceWatchIndex,id)//绑定手表的id
                    setCurrentWatchFile()
                } else {
                    when (code) {
                        // Code 0x4200 shows the version message and posts state 8, which the
                        // observer routes to installWatchFail. Any other non-zero code fails
                        // directly.
                        0x4200 -> {
                            ToastUtils.show(R.string.version_not_match)
                            mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(8))
                        }
                        else -> installWatchFail()
                    }
                }
            }
        })
    }

    /**
     * When a current watch is reported, this rebuilds mPhotoSavePath the same way initView does; a
     * null watch is ignored.
     */
    private fun updateCustomBg(info:WatchInfo?) {
        if (info == null) {
            return
        }
        mDiyDialBgViewModel!!.mPhotoSavePath = File(HealthUtil.createFilePath(this, "watch") + File.separator + mDiyDialBgViewModel!!.customBgName)
    }

    override fun initDataObserver() {
        //获取表盘信息
        mViewModel.dialDiyDetailLiveData.observe(this){
            // A non-zero code or missing data leaves the screen unfilled, and dialFileUrl and
            // watchBgImgUrl stay empty.
            if(it.code!=0){
                return@observe
            }
            val data = it.data as DialDiyDetailBean?
            if(data==null){
                return@observe
            }
            like = data.like
            // Equal screen width and height selects the round placeholder; otherwise the square
            // one is used.
            val errorImg = if(HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight) R.mipmap.ic_watch_round_default_bg else R.mipmap.ic_watch_square_default_bg
            Glide.with(this).load(data.imgUrl).error(errorImg).placeholder(errorImg).into(mViewBinding.ivDial)
            mViewBinding.tvName.text = data.name
            mViewBinding.tvIntroduce.text = data.introduce
            mViewBinding.tvCategory.text = data.typeName
            mViewBinding.tvCategory.visibility = View.VISIBLE
            mViewBinding.tvDate.text = data.time
            mViewBinding.tvInstallNumber.text = data.installNumber.toString()
            mViewBinding.tvReadNumber.text = data.readNumber.toString()
            mViewBinding.tvLikeNumber.text = data.likeNumber.toString()
            // These stored values feed the install chain and the author and follow actions.
            watchBgImgUrl = data.bgImgUrl//手表背景图地址
            dialFileUrl = data.fileUrl
            author = data.author
            follow = author!!.follow
            Glide.with(this).load(author!!.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(mViewBinding.ivAvatar)
            mViewBinding.tvAuthor.text = author!!.nickname
            // The follow button is hidden when the author is the logged-in user.
            if(HealthApplication.getUser_2().id == author!!.id){//隐藏关注按钮
                mViewBinding.ibFollow.visibility = View.GONE
            }else{
                if(author!!.follow){
                    mViewBinding.ibFollow.setImageResource(R.mipmap.ic_personal_followed)
                    mViewBinding.ibFollow.setBackgroundResource(R.drawable.btn_gray_broder)
                }else{
                    mViewBinding.ibFollow.setImageResource(R.mipmap.ic_personal_follow)
                    mViewBinding.ibFollow.setBackgroundResource(R.drawable.btn_main)
                }
            }
            // An unsupported dial keeps its install button disabled with the unsupported text.
            if(!data.support){
                mViewBinding.btnInstall.text = getString(R.string.nonsupport)
                mViewBinding.btnInstall.isEnabled = false
            }
            refreshLikeBtn()
        }
        //下架表盘
        mViewModel.dialDiyCancelLiveData.observe(this){
            if(it.code!=0){
                return@observe
            }
            LogUtils.d("DIY表盘已撤销")
            finish()
        }
        //安装表盘
        mDialDetailViewModel!!.watchDownLiveData.observe(this) { watchDownInfoBeanDial: DownBean ->
            runOnUiThread {
                val downState = watchDownInfoBeanDial.state
                when (downState) {
                    0 -> mViewBinding.btnInstall.text = resources.getString(R.string.install)
                    1 -> {//正在下载
                        mViewBinding.btnInstall.text = resources.getString(R.string.being_download)
                        setButtonEnabled(false)
                    }
                    2 -> {//下载完成
                        mViewBinding.btnInstall.text = resources.getString(R.string.download_complete)
                        // A finished download moves straight on to state 5, so the watch write
                        // follows without user action.
                        mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(5, 0))
                    }
                    3 -> {
                        installWatchFail()
                    }
                    4 -> mViewBinding.btnInstall.text = resources.getString(R.string.install)
                    5 -> {
                        // Clears the BleSendCustomTask queue before the watch file write starts.
                        BleSendCustomTask.clear()
                        insertWatchFile()
                    }
                    6 -> {
                        mViewBinding.btnInstall.visibility = View.GONE
                        mViewBinding.tvProgressbar.visibility = View.VISIBLE
                        mViewBinding.pbWatch.visibility = View.VISIBLE
                        updateProgress(watchDownInfoBeanDial.process)
                        setButtonEnabled(false)
                    }
                    // State 7 is posted only after the dial is made current, so the background is
                    // applied to the new dial.
                    7 -> saveWatchBg()
                    8 -> installWatchFail()
                    9 -> mViewBinding.btnInstall.text = resources.getString(R.string.install)
                    12 -> initButton(UNINSTALL)
                }
            }
        }
        // Status 0 means the background was enabled: the current watch id is queried and the
        // install is reported to the server. Status 1 shows 50%, and status 2 maps background
        // progress into the second half; for example, 40.6 rounds to 41, becomes 141 and shows
        // 70%.
        mDiyDialBgViewModel!!.mCustomBgStatusMLD.observe(this) { customBgStatusBeanBg ->
            when (customBgStatusBeanBg.status) {
                0 -> {
                    //开启DIY背景成功
                    mWearViewModel?.getCurrentWatchId()
                    mViewModel.dialDiyInstallSuccess(id)
                }

                1 -> updateProgress(100)
                2 -> updateProgress(customBgStatusBeanBg.progress.roundToInt() + 100)
            }
        }
        // The screen closes only once the server accepts the install report.
        mViewModel.dialDiyInstallSuccessLiveData.observe(this){
            if(it.code != 0){
                return@observe
            }
            finish()
        }
        mDiyDialBgViewModel!!.mCurrentWatchMLD.observe(this) { currentWatchInfoBeanDownloadDial: WatchInfo? -> updateCustomBg(currentWatchInfoBeanDownloadDial) }
        //关注结果监听
        mUserViewModel!!.followLiveData.observe(this){
            dismissLoading()
            if(it.code!=0){
                return@observe
            }
            // Both follow observers flip the local flag instead of reading it back from the
            // response.
            follow = !follow
            refreshFollowBtn()
        }
        //取关结果监听
        mUserViewModel!!.cancelFollowLiveData.observe(this){
            dismissLoading()
            if(it.code!=0){
                return@observe
            }
            follow = !follow
            refreshFollowBtn()
        }
        //喜欢表盘
        mUserViewModel!!.likeDialLiveData.observe(this){
            dismissLoading()
            if(it.code!=0){
                return@observe
            }
            // The count is parsed from the shown text, which the detail observer set from
            // likeNumber; for example, "12" becomes "13".
            val likeNum = mViewBinding.tvLikeNumber.text.toString().toInt()
            mViewBinding.tvLikeNumber.text = (likeNum+1).toString()
            like = true
            refreshLikeBtn()
        }
        //取消喜欢表盘
        mUserViewModel!!.cancelLikeDialLiveData.observe(this){
            dismissLoading()
            if(it.code!=0){
                return@observe
            }
            val likeNum = mViewBinding.tvLikeNumber.text.toString().toInt()
            mViewBinding.tvLikeNumber.text = (likeNum-1).toString()
            like = false
            refreshLikeBtn()
        }
    }
    private fun refreshFollowBtn(){
        if(follow){
            mViewBinding.ibFollow.setImageResource(R.mipmap.ic_personal_followed)
            mViewBinding.ibFollow.setBackgroundResource(R.drawable.btn_gray_broder)
        }else{
            mViewBinding.ibFollow.setImageResource(R.mipmap.ic_personal_follow)
            mViewBinding.ibFollow.setBackgroundResource(R.drawable.btn_main)
        }
    }


    /**
     * Input runs from 0 to 200: the watch write gives 0 to 100 and the background step gives 100
     * to 200. Integer halving turns 57 into 28%.
     */
    private fun updateProgress(progress: Int) {
        val dp = progress / 2
        mViewBinding.pbWatch.progress = dp
        mViewBinding.tvProgressbar.text = "$dp%"
    }
    /**
     * Applies the saved photo with the view model's watch size; the outcome arrives through
     * mCustomBgStatusMLD.
     */
    private fun saveWatchBg(){
        mDiyDialBgViewModel!!.enableCustomBg(
            mDiyDialBgViewModel!!.mPhotoSavePath.path,
            mDiyDialBgViewModel!!.watchWidth,
            mDiyDialBgViewModel!!.watchHeight
        )
    }

    fun setCurrentWatchFile(){
        val watchName = if(Constants.replaceWatchIndex-1>0) "watch"+(Constants.replaceWatchIndex-1) else "watch"
        showWatchFile(watchName)
    }
    /**
     * 将文件显示到手表上
     */
    private fun showWatchFile(codeName: String) {
        // The file is addressed as "/" plus the slot name, for example "/watch2". Success posts
        // state 7 to apply the background, and failure posts state 8.
        WatchManager.getInstance().setCurrentWatchInfo("/" + codeName, object : OnWatchOpCallback<FatFile?> {
            override fun onSuccess(fatFile: FatFile?) {
                mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(7, 0))
                initButton(INSTALL_SUCCESS)
            }

            override fun onFailed(baseError: BaseError) {
                mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(8, 0))
            }
        })
    }

    override fun initData() {
        super.initData()
        // -1 is the default when the extra is absent, so a missing id closes the screen before any
        // request.
        id = intent.getIntExtra("id", -1)
        if(id == -1){
            this.finish()
            return
        }
        mViewModel.getDialDiyDetail(id)
    }

    private fun downloadDialBg(url: String) {
        val options = RequestOptions()
        // Glide's submit().get() blocks, so it runs on the IO dispatcher. The image is saved
        // before startInstallWatch is called on the main thread, and any exception ends the
        // coroutine before that call.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val drawable = Glide.with(this@DialStoreDiyDetailActivity)
                    .load(url)
                    .apply(options)
                    .submit()
                    .get()
                saveDrawableToFile(drawable)
                runOnUiThread { startInstallWatch() }
            } catch (e: Exception) {
            }
        }
    }
    private fun saveDrawableToFile(drawable: Drawable) {
        val file = mDiyDialBgViewModel!!.mPhotoSavePath
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // The drawable is cast to BitmapDrawable and written as JPEG at quality 100, replacing
            // any earlier file at the path.
            val bitmap = (drawable as BitmapDrawable).bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        } catch (e: IOException) {
        } finally {
            // The stream is closed on every path through the try.
            if (outputStream != null) {
                outputStream.close()
            }
        }
    }
    /**
     * Only the back button is toggled; during the watch write the install button is hidden
     * instead.
     */
    private fun setButtonEnabled(isEnabled: Boolean) {
        mViewBinding!!.ibBack.isEnabled = isEnabled
    }

    /**
     * 安装手表失败
     */
    private fun installWatchFail() {
        // Runs on the UI thread because watch callbacks call it. Resetting the state to 0 lets
        // startInstallWatch's guard and the back key allow a retry.
        runOnUiThread {
            ToastUtils.show(R.string.install_fail)
            mViewBinding!!.btnInstall.visibility = View.VISIBLE
            mViewBinding!!.tvProgressbar.visibility = View.GONE
            mViewBinding!!.pbWatch.visibility = View.GONE
            mViewBinding!!.btnInstall.text = resources.getString(R.string.install)
            initButton(NO_INSTALL)
            cancelInstallTimer()
            setButtonEnabled(true)
            mDialDetailViewModel!!.watchDownLiveData.postValue(DownBean(0, 0))
        }
    }

    private fun openInstallTimer() {
        timer = Timer()
        // First run after 10 s with a 1 s period, but the task cancels itself on its first run.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ToastUtils.show(R.string.install_fail)
                finish()
                this.cancel()
            }
        }, 10 * 1000L, 1000)
    }

    private fun cancelInstallTimer() {
        // Does nothing if no timer was started.
        if (timer != null) {
            timer!!.cancel()
        }
    }

    private fun initButton(flag: Int) {
        when (flag) {
            NO_INSTALL -> {
                mViewBinding!!.btnInstall.visibility = View.VISIBLE
                mViewBinding!!.btnInstall.text = getString(R.string.install)
                setButtonEnabled(true)
            }

            else -> {}
        }
    }
    private fun refreshLikeBtn(){
        if(like){
            mViewBinding.ivLike.setImageResource(R.mipmap.ic_like)
        }else{
            mViewBinding.ivLike.setImageResource(R.mipmap.ic_dislike)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while an install state is set; the state returns to 0 only through
        // installWatchFail or the initial seed.
        if (mDialDetailViewModel!!.watchDownLiveData.value != null && (mDialDetailViewModel!!.watchDownLiveData.value as DownBean).state != 0) {
            return
        }
        super.onBackPressed()
    }
}
