/*
 * Builds a custom watch face: the user picks a background photo by camera or album, crops it,
 * chooses a time style and a position, then downloads the matching dial file, installs it on the
 * connected watch and uploads the background. Control runs from onActivityResult through the crop
 * result into showStartLogo, which fetches dial details whose id and file URL the Save button then
 * uses. Progress is kept as integer states in mViewModel.watchDownLiveData: Save posts 1 and
 * starts the download, 2 chains to 5, 5 installs through WatchManager, which posts 6 with progress
 * and then 7 or 8, and 7 applies the background, whose status 0 starts the upload that closes the
 * screen. The local download file and the device file share the name watch5, and states 1 and 6
 * lock the controls and the back key.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jieli.component.utils.ToastUtil
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityCustomDialBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.CropPhotoActivity
import com.jalmevik.dalletor.ui.device.bean.WatchDownBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.dialog.ChooseDialog
import com.jalmevik.dalletor.ui.dialog.PermissionDialog
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChoosePhotoDialog
import com.jalmevik.dalletor.ui.widget.ResultDialog
import com.jalmevik.dalletor.ui.widget.upgrade_dialog.UpdateResourceDialog
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtil
import com.jalmevik.dalletor.util.UriTool
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher uses this annotation to generate the ...WithPermissionCheck functions and
 * the two-argument onRequestPermissionsResult called below.
 */
@RuntimePermissions
class CustomDialActivity : BaseMvvmActivity<DialDetailViewModel, ActivityCustomDialBinding>() {

    var mResultDialog: ResultDialog? = null
    /**
     * Install status compared in initButton; it is the only value that makes initButton change the
     * view.
     */
    val NO_INSTALL = 0

    var dialId = 0
    var dialDiyId = 0
    var isLocal = false

    /**
     * 相机和相册权限
     */
    private var mChoosePhotoDialog: ChoosePhotoDialog? = null
    /**
     * Shared by the camera and storage flows. A rationale sets it, so the next never-ask-again
     * callback only clears it instead of opening a second PermissionDialog.
     */
    private var isUserNeverAskAgain = false

    var mResourceDialog: UpdateResourceDialog? = null

    var mWearViewModel: WearViewModel? = null
    var mCustomWatchBgViewModel: CustomWatchBgViewModel? = null
    var mDialMarketViewModel: DialMarketViewModel? = null

    var uri: Uri? = null
    /**
     * Path of the chosen or cropped background. It stays empty until a photo result arrives, and
     * Save refuses to start while it is empty.
     */
    var photoPath: String? = ""

    // 请求码
    private val REQUEST_CODE_TAKE_PHOTO = 0x1458
    private val REQUEST_CODE_ALBUM = 0x1459
    private val REQUEST_CODE_CROP_PHOTO = 0x1460

    /**
     * Zero-based indexes into timeStyleList and positionStyleList; the server calls send each plus
     * one, so number style at middle-left is sent as (1, 4).
     */
    var timeStyleIndex = 0
    var positionStyleIndex = 0

    var timeStyleList: MutableList<String> = ArrayList()
    var positionStyleList: MutableList<String> = ArrayList()

    override fun getViewBinding(): ActivityCustomDialBinding {
        return ActivityCustomDialBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_dial
    }

    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mCustomWatchBgViewModel = ViewModelProvider(this).get(CustomWatchBgViewModel::class.java)
        mDialMarketViewModel =
            ViewModelProvider(this).get<DialMarketViewModel>(DialMarketViewModel::class.java)

        FileDownloader.setup(this)

        mViewBinding.layoutTopbar.tvTitle.setText(getString(R.string.diy))

        mViewBinding.layoutTopbar.tvTitle.setOnClickListener{
            finish()
        }

        // Both style rows stay disabled until a cropped photo is shown, because showStartLogo
        // enables them through setButtonEnabled(true).
        mViewBinding.clTime.setEnabled(false)
        mViewBinding.clPosition.setEnabled(false)

        alreadyInstallWatch = SPUtils.getInstance().getString("ALREADY_INSTALL_WATCH_ID", "")

        // Each new current-watch value rebuilds mPhotoSavePath; updateCustomBg ignores null
        // values.
        mCustomWatchBgViewModel!!.mCurrentWatchMLD.observe(this, { info: WatchInfo? ->
            updateCustomBg(
                info
            )
        })

        // This uses the sixth entry of the shared watch list, only when the list holds one.
        HealthApplication.watchInfoList.getOrNull(5)?.let {
            mCustomWatchBgViewModel!!.mWatchInfo = it
        }
        // Camera output and crop output both go to this file, so it has to be set before either
        // flow starts.
        mCustomWatchBgViewModel!!.mPhotoSavePath = File(
            HealthUtil.createFilePath(
                this,
                "watch"
            ).toString() + File.separator + mCustomWatchBgViewModel!!.customBgName
        )


        timeStyleList.add(getString(R.string.number))
        timeStyleList.add(getString(R.string.clock))

        positionStyleList.add(getString(R.string.middle_top))
        positionStyleList.add(getString(R.string.middle_bottom))
        positionStyleList.add(getString(R.string.middle))
        positionStyleList.add(getString(R.string.middle_left))
        positionStyleList.add(getString(R.string.middle_right))

        mViewBinding.tvAlbum.setOnClickListener {
            // A disconnected device closes the screen instead of opening the photo chooser.
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                finish()
                return@setOnClickListener
            }
            showChoosePhotoDialog()
        }

        mViewBinding.clTime.setOnClickListener {
            var timeStyleDialog =
                ChooseDialog(timeStyleIndex, getString(R.string.time), timeStyleList) {
                    timeStyleIndex = it
                    // Index 2 is middle in positionStyleList, so clock style forces middle and
                    // hides the position row; switching back to number style shows the row again
                    // but keeps the last position index.
                    if (it == 1) {
                        // 时钟样式下，位置只有居中
                        positionStyleIndex = 2
                        mViewBinding.tvPositionStyle.setText(positionStyleList[positionStyleIndex])
                        mViewBinding.clPosition.setVisibility(View.GONE)
                    } else {
                        mViewBinding.clPosition.setVisibility(View.VISIBLE)
                    }
                    mViewBinding.tvTimeStyle.setText(timeStyleList[it])

                    // Every style change queries the dial details again; diyDetailLiveData then
                    // updates dialDiyId, dialFileUrl and the preview. PID 0 is sent when none is
                    // stored.
                    val pid = SPUtils.getInstance().getInt("DEVICE_PID", 0)
                    mDialMarketViewModel!!.getDiyDetail(
                        pid,
                        timeStyleIndex + 1,
                        positionStyleIndex + 1
                    )
                }
            timeStyleDialog.show(supportFragmentManager, timeStyleDialog.javaClass.canonicalName)
        }

        mViewBinding.clPosition.setOnClickListener {
            var positionDialog = ChooseDialog(
                positionStyleIndex,
                getString(R.string.position),
                positionStyleList
            ) {
                positionStyleIndex = it
                mViewBinding.tvPositionStyle.setText(positionStyleList[it])

                val pid = SPUtils.getInstance().getInt("DEVICE_PID", 0)
                mDialMarketViewModel!!.getDiyDetail(
                    pid,
                    timeStyleIndex + 1,
                    positionStyleIndex + 1
                )
            }
            positionDialog.show(supportFragmentManager, positionDialog.javaClass.canonicalName)
        }

        mViewBinding.tvSave.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.tips_unbound_device)
                return@setOnClickListener
            }

            if (photoPath!!.isEmpty()) {
                ToastUtils.showShort(R.string.custom_dial_choose_bg_tips)
                return@setOnClickListener
            }

            val lastDownBean = mViewModel.watchDownLiveData.value
            // Save only starts a new download from the idle (0), download-failed (3) or
            // install-failed (8) states.
            // Clicks while downloading or installing are ignored, and so are clicks before any
            // state has been posted.
            if (lastDownBean != null && (lastDownBean.state == 0 || lastDownBean.state == 3 || lastDownBean.state == 8)) {
                // 开始下载
                path =
                    HealthUtil.createFilePath(this, "watch").toString() + File.separator + "watch5"

                // 下载前置
                // 界面按钮初始化
                setButtonEnabled(false)
                // An older file at the same path is removed so the download writes to an empty
                // target.
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                // State 1 is posted before down() is called, so the observer shows the downloading
                // label and locks the controls, and onBackPressed ignores back.
                mViewModel.watchDownLiveData.postValue(WatchDownBean(1, 0))

                // 开始下载
                LogUtils.d("开始下载")
                // dialFileUrl comes from the last diy detail response with code 0; Save is only
                // visible after such a response.
                mViewModel.down(dialFileUrl, path)
            }
        }

        // Values read from the launching intent; imgUrl only sets the first preview, and the
        // default square background is used while loading and on error.
        dialId = intent.getIntExtra("id", 0)
        val imgUrl = intent.getStringExtra("imgUrl")
        isLocal = intent.getBooleanExtra("isLocal", false)
        if (!TextUtils.isEmpty(imgUrl)) {
            // 显示封面图
            Glide.with(this).load(imgUrl)
                .error(R.mipmap.ic_watch_square_default_bg) // 设置错误图片
                .placeholder(R.mipmap.ic_watch_square_default_bg) // 设置占位图
                .into(mViewBinding.ivWatchPhoto)
        }

        // Save stays hidden until diyDetailLiveData returns code 0.
        mViewBinding.tvSave.setVisibility(View.GONE)
    }

    override fun initData() {
        super.initData()

    }






    /**
     * 后台值发生变化
     * @param info 当前最新的手表信息
     */
    private fun updateCustomBg(info: WatchInfo?) {
        if (info == null) {
            return
        }

        // 更新当前的手表表盘文件名
        mCustomWatchBgViewModel!!.mPhotoSavePath = File(
            HealthUtil.createFilePath(
                this,
                "watch"
            ).toString() + File.separator + mCustomWatchBgViewModel!!.customBgName
        )

    }

    /**
     * 显示操作相机对话框
     */
    private fun showChoosePhotoDialog() {
        // The dialog and its listener are built on first use; dismissChoosePhotoDialog drops the
        // instance, so every opening creates a new one.
        if (mChoosePhotoDialog == null) {
            mChoosePhotoDialog = ChoosePhotoDialog()
            mChoosePhotoDialog!!.setOnChoosePhotoListener(object :
                ChoosePhotoDialog.OnChoosePhotoListener {
                override fun onTakePhoto() {
                    dismissChoosePhotoDialog()
                    choosePhotoByCameraWithPermissionCheck()
                }

                override fun onSelectFromAlbum() {
                    dismissChoosePhotoDialog()
                    choosePhotoFromAlbumWithPermissionCheck()
                }

                override fun onCancel() {
                    dismissChoosePhotoDialog()
                }
            })
        }
        // show() is skipped while the dialog is already visible.
        if (!mChoosePhotoDialog!!.isShow) {
            mChoosePhotoDialog!!.show(supportFragmentManager, "ChoosePhotoDialog")
        }
    }

    /**
     * 关闭选择照片对话框
     */
    private fun dismissChoosePhotoDialog() {
        if (mChoosePhotoDialog != null) {
            if (mChoosePhotoDialog!!.isShow) {
                mChoosePhotoDialog!!.dismiss()
            }
            mChoosePhotoDialog = null
        }
    }

    /**
     * 相机权限授权成功
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun choosePhotoByCamera() {
        val photoCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0及以上
            mCustomWatchBgViewModel!!.mCameraUri = FileProvider.getUriForFile(
                this,
                "com.jalmevik.dalletor.fileprovider", mCustomWatchBgViewModel!!.mPhotoSavePath
            )
            photoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            if (mCustomWatchBgViewModel != null) {
                mCustomWatchBgViewModel!!.mCameraUri =
                    Uri.fromFile(if (mCustomWatchBgViewModel != null) mCustomWatchBgViewModel!!.mPhotoSavePath else null)
            }
        }
        photoCaptureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            if (mCustomWatchBgViewModel != null) mCustomWatchBgViewModel!!.mCameraUri else null
        )
        // The camera writes to the EXTRA_OUTPUT URI, and the result comes back to onActivityResult
        // as REQUEST_CODE_TAKE_PHOTO.
        startActivityForResult(photoCaptureIntent, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * 显示允许使用相机权限
     * @param request 请求操作
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRelationForCamera(request: PermissionRequest?) {
        if (request != null) {
            showCameraDialog(request)
        }
        // Marks that a rationale was shown, so the never-ask-again callback skips its own dialog
        // once.
        isUserNeverAskAgain = true
    }

    /**
     * 拒绝使用相机权限
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        ToastUtil.showToastShort(
            resources.getString(
                R.string.user_denies_permissions,
                resources.getString(R.string.app_name)
            )
        )
    }

    /**
     * 禁止访问相机权限
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        // Shows the settings dialog with a null request only when no rationale came first;
        // otherwise it just resets the flag.
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
        } else {
            showCameraDialog(null)
        }
    }


    /**
     * 相册权限授权成功
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun choosePhotoFromAlbum() {
        // GET_CONTENT with the OPENABLE category and EXTRA_MIME_TYPES limits the picker to JPEG
        // and PNG; the result arrives as REQUEST_CODE_ALBUM.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/jpeg",
                "image/png"
            )
        )
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * 显示允许使用相册权限
     * @param request 请求操作
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRelationForExternalStoragePermission(request: PermissionRequest?) {
        if (request != null) {
            showExternalStorageDialog(request)
        }
        isUserNeverAskAgain = true
    }

    /**
     * 禁止访问相册权限
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageNeverAskAgain() {
        // Same flag handling as the camera never-ask-again case.
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
        } else {
            showExternalStorageDialog(null)
        }
    }

    /**
     * 拒绝使用相册权限
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageDenied() {
        ToastUtil.showToastShort(
            resources.getString(
                R.string.user_denies_permissions,
                resources.getString(R.string.app_name)
            )
        )
    }

    /**
     * 显示允许相册权限对话框
     * @param request 请求操作
     */
    private fun showExternalStorageDialog(request: PermissionRequest?) {
        // Receives a null request when called from the never-ask-again path.
        val manifestDialog = PermissionDialog(Manifest.permission.READ_EXTERNAL_STORAGE, request)
        manifestDialog.setCancelable(true)
        manifestDialog.show(supportFragmentManager, PermissionDialog::class.java.canonicalName)
    }

    /**
     * 显示允许相机权限对话框
     * @param request 请求操作
     */
    private fun showCameraDialog(request: PermissionRequest?) {
        val cameraDialog = PermissionDialog(Manifest.permission.CAMERA, request)
        cameraDialog.setCancelable(true)
        cameraDialog.show(supportFragmentManager, PermissionDialog::class.java.canonicalName)
    }

    /**
     * 关闭升级
     */
    private fun dismissUpdateResourceDialog() {
        // Clears the reference even when the dialog was not showing, so the next use builds a new
        // one.
        if (mResourceDialog != null) {
            if (mResourceDialog!!.isShow) {
                mResourceDialog!!.dismiss()
            }
            mResourceDialog = null
        }
    }

    /**
     * 跳转去裁剪页面
     * @param uri 照片Uri
     */
    private fun goToCropPhoto(uri: Uri?) {
        // The crop screen gets the output path of mPhotoSavePath, the same file the camera writes.
        // Its result returns as REQUEST_CODE_CROP_PHOTO and is read with UCrop.getOutput. A null
        // output path is sent when no save path exists.
        val intent = Intent(this, CropPhotoActivity::class.java)
        intent.putExtra("crop_type", 2)
        intent.putExtra("resource_uri", uri)
        var path: String? = null

        if (mCustomWatchBgViewModel != null
            && mCustomWatchBgViewModel!!.mPhotoSavePath != null
        ) {
            path = mCustomWatchBgViewModel!!.mPhotoSavePath!!.path
        }
        intent.putExtra("output_path", path)
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
    }

    /**
     * 保存启动界面LOGO图片
     */
    private fun saveStartupLogo() {
        // Runs when the install succeeds (state 7) and passes the cropped photo and the watch
        // size; status 0 on mCustomBgStatusMLD is what starts the upload.
        mCustomWatchBgViewModel!!.enableCustomBg(
            photoPath,
            mCustomWatchBgViewModel!!.watchWidth,
            mCustomWatchBgViewModel!!.watchHeight
        )
    }

    /**
     * 初始化MVVM的LiveData监听
     */
    override fun initDataObserver() {
        mCustomWatchBgViewModel!!.mCustomBgStatusMLD.observe(this, Observer { status ->
            when (status.status) {
                // Background applied: the resource dialog is closed, the current watch id is
                // requested, and the cropped file is uploaded with dialDiyId. If the file is
                // missing, nothing is uploaded and the screen stays open.
                0 -> {
                    // 隐藏升级弹框
                    dismissUpdateResourceDialog()
                    mWearViewModel?.getCurrentWatchId()

                    // 手机中上传图片
                    val localPath = mCustomWatchBgViewModel!!.mPhotoSavePath!!.path
                    if (File(localPath).exists()) {
                        val pid = SPUtils.getInstance().getInt("DEVICE_PID",0)
                        mDialMarketViewModel!!.uploadDiyBg(pid, dialDiyId, localPath)
                    }
                }

                // The background stage fills the upper half of the bar: status 1 shows 50%, status
                // 2 with progress 60 gives (100 + 60) / 2 = 80%, and progress 100 gives 100,
                // capped to 99. Only the upload result sets 100%.
                1 ->                     // 开始升级
                    updateProgress(100)

                2 ->                     // 升级中
                    updateProgress(100 + status.progress.roundToInt())
            }
        })

        mViewModel.watchDownLiveData.observe(this, Observer { bean ->
            runOnUiThread {
                // States handled: 0 ready, 1 downloading, 2 downloaded, 3 download failed, 4 and 9
                // show the install label, 5 starts the install, 6 installing with progress, 7
                // installed, 8 install failed, and 12 goes to initButton with UNINSTALL, which
                // changes nothing.
                when (bean.state) {
                    0 -> {
                        // 表盘下载
                        mViewBinding.tvSave.setText(getString(R.string.download_watch))
                    }

                    1 -> {
                        // 正在下载
                        mViewBinding.tvSave.setText(getString(R.string.being_download))

                        // 禁用切换页面与返回键
                        setButtonEnabled(false)
                    }

                    2 -> {
                        // 下载成功
                        mViewBinding.tvSave.setText(getString(R.string.download_complete))

                        // A successful download goes straight into installation by posting state
                        // 5.
                        mViewModel.watchDownLiveData.postValue(WatchDownBean(5, 0))
                    }

                    3 -> {
                        // 下载失败
                        ToastUtils.showLong(R.string.download_fail)
                        mViewBinding.tvSave.setText(getString(R.string.download_watch))

                        setButtonEnabled(true)
                    }

                    4 -> {
                        // 立即安装
                        mViewBinding.tvSave.setText(getString(R.string.install))

                    }

                    // Installation runs BleSendCustomTask.clear() and then insertWatchFile, which
                    // reports back as states 6, 7 or 8.
                    5 -> {
                        // 下载成功
                        BleSendCustomTask.clear()

                        // 表盘安装
                        insertWatchFile()
                    }

                    // Install progress fills the lower half of the bar, because 0–100 maps to 0–50
                    // (37 gives 18%); the save row is replaced by the progress row.
                    6 -> {
                        mViewBinding.llSave.setVisibility(View.GONE)
                        mViewBinding.llProgressbar.setVisibility(View.VISIBLE)

                        // 表盘安装中
                        updateProgress(bean.process)

                        setButtonEnabled(false)
                    }

                    7 -> {
                        // 表盘安装成功

                        // 这里上传定制表盘、保存上传的页面底图
                        saveStartupLogo()
                    }

                    // Restores the save row and the controls; Save accepts state 8, so the next
                    // click downloads the file again.
                    8 -> {
                        mViewBinding.llSave.setVisibility(View.VISIBLE)
                        mViewBinding.llProgressbar.setVisibility(View.GONE)

                        // 表盘安装失败
                        mViewBinding.tvSave.setText(getString(R.string.install))
                        setButtonEnabled(true)
                    }

                    9 -> mViewBinding.tvSave.setText(getString(R.string.install))
                    12 -> initButton(UNINSTALL)
                }
            }
        })



        mDialMarketViewModel!!.diyDetailLiveData.observe(this, Observer { detailData ->
            dismissLoading();
            // Only code 0 updates dialDiyId and dialFileUrl and shows Save; any other code keeps
            // the previous values.
            if (detailData.code == 0) {
                dialDiyId = detailData.data!!.id
                dialFileUrl = detailData.data?.fileUrl.toString()

                // 显示封面图
                mViewBinding.ivCustomAssembly.setVisibility(View.VISIBLE)
                mViewBinding.tvSave.setVisibility(View.VISIBLE)

                Glide.with(this).load(detailData.data?.imgUrl)
                    .error(R.mipmap.ic_watch_square_default_bg) // 设置错误图片
                    .placeholder(R.mipmap.ic_watch_square_default_bg) // 设置占位图
                    .into(mViewBinding.ivCustomAssembly)
            }
        })

        mDialMarketViewModel!!.uploadDiyBgLiveData.observe(this, Observer { detailData ->
            if (detailData.code == 0) {
                // A successful upload shows 100% and closes the screen after 1000 ms; any other
                // code closes it at once.
                mViewBinding.pbWatch.setProgress(100)
                mViewBinding.tvProgressbar.setText("100%")

                // 提示完成
                Handler().postDelayed({ finish() }, 1000)
            } else {
                finish()
            }
        })
    }

    /**
     * 更新进度
     * @param process 进度数值
     */
    private fun updateProgress(process: Int) {
        // 更新进度
        var value = process / 2
        // Integer halving maps 0–198 onto 0–99, and the cap holds the bar at 99% until the upload
        // result sets 100; for example 200 gives 100, which is capped to 99.
        if (value > 99) value = 99
        mViewBinding.pbWatch.setProgress(value)
        mViewBinding.tvProgressbar.setText("$value%")
    }

    var dialFileUrl = ""

    var alreadyInstallWatch: String = ""

    /**
     * 按钮及控件状态开关
     */
    private fun setButtonEnabled(isEnabled: Boolean) {
        // Locks or unlocks the title (which finishes the screen when tapped) and the album, time
        // and position rows together; tvSave is not toggled here.
        mViewBinding.layoutTopbar.tvTitle.setEnabled(isEnabled)
        mViewBinding.tvAlbum.setEnabled(isEnabled)
        mViewBinding.clTime.setEnabled(isEnabled)
        mViewBinding.clPosition.setEnabled(isEnabled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result other than RESULT_OK skips every branch and only reaches the super call.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) { // 拍照
                var uri = mCustomWatchBgViewModel!!.mCameraUri
                // From 7.0, mCameraUri is a content URI, so the path is taken from mPhotoSavePath
                // and the crop screen gets a file URI for it; older versions use the encoded path
                // of the file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoPath = mCustomWatchBgViewModel!!.mPhotoSavePath!!.path
                    uri = Uri.fromFile(mCustomWatchBgViewModel!!.mPhotoSavePath)
                } else {
                    photoPath = uri!!.encodedPath
                }
                goToCropPhoto(uri)
            } else if (requestCode == REQUEST_CODE_ALBUM) { // 相册
                if (data == null) {
                    return
                }
                val dataUri = data.data
                if (dataUri == null) {
                    return
                }
                uri = dataUri
                photoPath = UriTool.getPath(this@CustomDialActivity, dataUri)
                if (!TextUtils.isEmpty(photoPath)) {
                    // The extension is the text after the last dot in upper case, so /x/a.jpeg
                    // gives JPEG. An empty path, or one with no dot after index 0, skips the check
                    // and still goes to crop.
                    if (photoPath!!.lastIndexOf(".") > 0) {
                        val format: String = photoPath!!.substring(photoPath!!.lastIndexOf(".") + 1)
                            .uppercase()

                        // 仅支持指定的图片格式
                        if (!Constants.IMAGE_FORMATS.contains(format)) {
                            ToastUtils.showShort(R.string.image_format_not_supported)
                            return
                        }
                    }
                }
                goToCropPhoto(uri)
            } else if (requestCode == REQUEST_CODE_CROP_PHOTO) { // 裁剪图片
                if (data == null) {
                    return
                }
                // The crop result replaces photoPath, so saveStartupLogo later uses the cropped
                // file rather than the original.
                val output = UCrop.getOutput(data)
                uri = output

                if (output == null) {
                    return
                }
                val outputPath = output.path
                photoPath = outputPath
                if (outputPath != null){
                    showStartLogo(outputPath)
                }

            }

            LogUtil.i("-onActivityResult- photoPath = $photoPath, requestCode = $requestCode")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 显示启动界面logo图片
     * @param path 显示资源路径
     */
    private fun showStartLogo(path: String) {
        // An empty path changes nothing.
        if (path.length > 0) {
            // 更新底图
            val bitmap = BitmapFactory.decodeFile(path)
            mViewBinding.ivWatchPhoto.setImageBitmap(bitmap)
            mViewBinding.clTime.setVisibility(View.VISIBLE)

            // The position row is shown only for number style; clock style keeps it hidden.
            if (timeStyleIndex == 0) {
                mViewBinding.clPosition.setVisibility(View.VISIBLE)

            }

            setButtonEnabled(true)

            // State 0 lets Save accept a click and sets the download label; details are fetched
            // again for the current styles so that dialFileUrl matches them.
            mViewModel.watchDownLiveData.postValue(WatchDownBean(0))

            val pid = SPUtils.getInstance().getInt("DEVICE_PID",0)
            mDialMarketViewModel!!.getDiyDetail(
                pid,
                timeStyleIndex + 1,
                positionStyleIndex + 1
            )
        }
    }

    /**
     * 界面按钮初始化
     */
    private fun initButton(installStatus: Int) {
        // Only NO_INSTALL restyles and enables the save row; INSTALL_SUCCESS and UNINSTALL, passed
        // from elsewhere, leave the view unchanged.
        if (installStatus == NO_INSTALL) {
            // 未安装
            mViewBinding.tvSave.setBackground(resources.getDrawable(R.drawable.btn_main))
            mViewBinding.tvSave.setTextColor(resources.getColor(R.color.white))

            mViewBinding.llSave.setVisibility(View.VISIBLE)
            mViewBinding.tvSave.setText(getString(R.string.install))

            setButtonEnabled(true)
        }
    }

    // 安装状态
    val INSTALL_NOT_USED = 1
    val INSTALL_SUCCESS = 2
    val UNINSTALL = 3


    /**
     * Local target of the downloaded dial file, set on each Save click; insertWatchFile installs
     * from it and onStop deletes it.
     */
    var path = ""


    /**
     * 设置当前使用的表盘
     */
    fun setCurrentWatchFile() {
        // 'watch' + '5' gives watch5, the same name used for the local download file.
        showWatchFile("watch" + '5')
    }

    /**
     * 将指定的表盘文件信息保存到手表目录中的config文件中
     * @param watchName 表盘文件名称
     */
    fun showWatchFile(watchName: String) {
        // The name becomes a root path, so watch5 gives /watch5. Success posts state 7; failure
        // posts state 8 and re-enables the controls.
        val watchPath: String = "/$watchName"
        WatchManager.getInstance()
            .setCurrentWatchInfo(watchPath, object : OnWatchOpCallback<FatFile?> {
                override fun onSuccess(data: FatFile?) {
                    // 表盘安装成功
                    mViewModel.watchDownLiveData.postValue(WatchDownBean(7, 0))

                    // 表盘安装状态
                    initButton(INSTALL_SUCCESS)
                }

                override fun onFailed(error: BaseError?) {
                    // 表盘安装失败
                    ToastUtils.showLong(R.string.install_fail)
                    setButtonEnabled(true)

                    mViewModel.watchDownLiveData.postValue(WatchDownBean(8, 0))
                }
            })
    }

    /**
     * 安装表盘
     */
    private fun insertWatchFile() {
        // The callbacks post states instead of setting the progress views, so the
        // watchDownLiveData observer drives the install UI.
        WatchManager.getInstance().createWatchFile(path, false, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
                LogUtil.d("表盘开始安装...")

                // 表盘安装中
                mViewModel.watchDownLiveData.postValue(WatchDownBean(6, 0))
            }

            // Fractional progress is truncated when posted, so 37.8 becomes 37.
            override fun onProgress(progress: Float) {
                LogUtil.d("表盘安装进度：$progress%")
                // 表盘安装中
                mViewModel.watchDownLiveData.postValue(WatchDownBean(6, progress.toInt()))
            }

            override fun onStop(result: Int) {
                LogUtil.d("表盘开始结束,$result")
                // The downloaded file is deleted whatever the result, so every retry downloads it
                // again.
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                // Result 0 stores dialDiyId as the watch id and then makes /watch5 the current
                // face; any non-zero result counts as a failure.
                if (result == 0) {
                    mWearViewModel?.setWatchId(dialDiyId)
                    // 设置表盘
                    setCurrentWatchFile()
                } else {
                    // 安装失败,提示用户重试
                    when (result) {
                        // 版本不匹配
                        34 -> {
                            // Result 34 shows the version message and posts 8, without resetting
                            // the button or showing the generic failure toast.
                            ToastUtils.showLong(R.string.version_not_match)
                            // 表盘安装失败
                            mViewModel.watchDownLiveData.postValue(WatchDownBean(8))
                            return
                        }
                    }

                    initButton(NO_INSTALL)
                    mViewModel.watchDownLiveData.postValue(WatchDownBean(8))
                    ToastUtils.showLong(R.string.install_fail)
                }
            }
        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0 && permissions[0] == Manifest.permission.CAMERA) {
            choosePhotoByCamera()
        } else if (requestCode == 0 && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
            choosePhotoFromAlbum()
        }
        // Passes the result to the PermissionsDispatcher-generated handler, which dispatches to
        // the matching @NeedsPermission, @OnPermissionDenied or @OnNeverAskAgain method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onBackPressed() {
        // 表盘下载中时
        val downStatus = mViewModel.watchDownLiveData.value?.state
        // Back is ignored while downloading (1) or installing (6); in those states the title tap,
        // which also finishes the screen, is disabled through setButtonEnabled(false).
        if (downStatus == 1) {
            return
        } else if (downStatus == 6) {
            return
        }

        super.onBackPressed()
    }


}
