/*
 * Lets the user pick a startup logo from the camera or the album, crop it, preview it and send it
 * to the connected watch. initView wires the album, default and save buttons only when
 * HealthApplication.watchInfoList holds more than Constants.watchCount entries. A chosen image
 * passes from the camera or picker result through CropPhotoActivity into photoPath and the
 * STARTUP_LOGO_FILE_PATH preference. Save switches the watch to "/watch" + Constants.watchCount
 * and asks DiyDialBgViewModel to transfer the image. The transfer status LiveData then drives the
 * progress dialog and, once the transfer is done, switches back to the dial read at startup and
 * closes the page.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityDiyLogoBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.CropPhotoActivity
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.dialog.PermissionDialog
import com.jalmevik.dalletor.ui.dialog.UpdateResourceDialog
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChoosePhotoDialog
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.jalmevik.dalletor.util.UriTool
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * 描述：DIY Logo 设置
 */
@RuntimePermissions
class DiyLogoActivity : BaseMvvmActivity<DialDetailViewModel, ActivityDiyLogoBinding>() {

    /**
     * Set to true whenever a rationale dialog has been shown. The next never-ask-again callback
     * then only resets it to false instead of opening a second PermissionDialog, so a single
     * denial produces one dialog, not two.
     */
    private var isUserNeverAskAgain = false  // 用户是否再也不在询问 权限dialog

    var mWearViewModel: WearViewModel? = null       // 蓝牙、手表相关 ViewModel
    var mDiyDialBgViewModel: DiyDialBgViewModel? = null  // DIY 自定义背景 ViewModel

    /**
     * These request codes tell apart the three startActivityForResult calls in onActivityResult,
     * so each value must stay distinct.
     */
    private val REQUEST_CODE_TAKE_PHOTO = 5208       // 拍照
    private val REQUEST_CODE_ALBUM = 5209            // 相册
    private val REQUEST_CODE_CROP_PHOTO = 5216       // 裁剪

    private var mChoosePhotoDialog: ChoosePhotoDialog? = null
    var mResourceDialog: UpdateResourceDialog? = null
    /**
     * Holds the last album pick or crop output. It is kept in a field so that onActivityResult can
     * use it across its null checks.
     */
    var uri: Uri? = null
    /**
     * Path of the image that save sends. initView overwrites it with the stored preference, so a
     * logo cropped in an earlier session can be saved again without picking a new one. An empty
     * value means nothing is chosen, and tvSave stops on it.
     */
    var photoPath: String? = ""

    override fun getViewBinding() = ActivityDiyLogoBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mDiyDialBgViewModel = ViewModelProvider(this).get(DiyDialBgViewModel::class.java)
        mViewBinding.viewTopbar.tvTitle.text = getString(R.string.startup_logo)
        mViewBinding.viewTopbar.tvTitle.setOnClickListener {
            finish()
        }
        mViewBinding.tvAlbum.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvAlbum.paint.isAntiAlias = true
        // Each time the ViewModel reports a new current watch, the save path is recomputed so that
        // later camera and crop output lands under that watch's custom background name.
        mDiyDialBgViewModel?.mCurrentWatchMLD?.observe(this) { watchInfo ->
            updateCustomBg(watchInfo)
        }
        //当前的watch的个数限制
        if (null != HealthApplication.watchInfoList && HealthApplication.watchInfoList.size > Constants.watchCount) {
            // Reads the element at index Constants.watchCount, which the guard above proves
            // exists because size > watchCount.
            mDiyDialBgViewModel?.mWatchInfo = HealthApplication.watchInfoList[Constants.watchCount]
            // The camera writes to this file, and CropPhotoActivity receives it as output_path.
            // The click listeners below are attached only after this assignment, so the capture
            // and crop flows never run with the path unset.
            val filePath = HealthUtil.createFilePath(
                this,
                "watch"
            ) + File.separator + mDiyDialBgViewModel!!.getCustomBgName()
            mDiyDialBgViewModel?.mPhotoSavePath = File(filePath)

            //相册
            mViewBinding.tvAlbum.setOnClickListener {
                // Every button checks the connection first. When the device is disconnected the
                // page closes instead of leaving the user on a screen that cannot transfer
                // anything.
                if (!mWearViewModel!!.deviceConnected()) {
                    ToastUtils.show(R.string.device_is_disconnected)
                    finish()
                    return@setOnClickListener
                }
                showChoosePhotoDialog()
            }
            //设置默认开机logo
            mViewBinding.tvDefault.setOnClickListener {
                if (!mWearViewModel!!.deviceConnected()) {
                    ToastUtils.show(R.string.device_is_disconnected)
                    finish()
                    return@setOnClickListener
                }
                // The list is read again at click time rather than trusting the guard in initView.
                // A null or empty list does nothing, and a list that has become too short shows
                // startup_logo_tips.
                if (!HealthApplication.watchInfoList.isNullOrEmpty()) {
                    if (HealthApplication.watchInfoList.size <= Constants.watchCount) {
                        ToastUtils.show(R.string.startup_logo_tips)
                        return@setOnClickListener
                    }
                    // The restore request is sent and the preference cleared before closing.
                    // Because the preference is now empty, the next visit falls back to
                    // HealthApplication.startUpImgUrl instead of the old local file.
                    showLoading()
                    mDiyDialBgViewModel?.restoreCustomBg()
                    //手机端存储开关机LOGO地址
                    SPUtils.getInstance().put("STARTUP_LOGO_FILE_PATH", "")
                    finish()
                }
            }
            //保存
            mViewBinding.tvSave.setOnClickListener {
                if (TextUtils.isEmpty(photoPath)) {
                    ToastUtils.show(R.string.device_is_disconnected)
                    return@setOnClickListener
                }
                if (!mWearViewModel!!.deviceConnected()) {
                    ToastUtils.show(R.string.device_is_disconnected)
                    finish()
                    return@setOnClickListener
                }
                if (!HealthApplication.watchInfoList.isNullOrEmpty()) {
                    if (HealthApplication.watchInfoList.size <= Constants.watchCount) {
                        ToastUtils.show(R.string.startup_logo_tips)
                        return@setOnClickListener
                    }
                    // The order is: clear pending custom tasks, switch to the logo dial slot, then
                    // start the transfer. Since closePage is false, a successful switch only logs
                    // and the page stays open for the progress dialog. A failed switch closes the
                    // page.
                    BleSendCustomTask.clear()
                    changeWatch("watch" + Constants.watchCount, false)
                    saveStartupLogo()
                } else {
                    LogUtils.d("DIY Logo watchInfoList 为空")
                }
            }
            //显示开关机LOGO
            if (TextUtils.isEmpty(
                    SPUtils.getInstance().getString(
                        "STARTUP_LOGO_FILE_PATH",
                        ""
                    ).also { photoPath = it })
            ) {
                // The preference lookup above also copies the stored path into photoPath. When
                // that path is empty, the remote startup image loads with the bundled default as
                // placeholder and error image. Otherwise the local file is decoded.
                Glide.with(this)
                    .load(HealthApplication.startUpImgUrl)
                    .error(R.mipmap.ic_startup_default_logo)
                    .placeholder(R.mipmap.ic_startup_default_logo)
                    .into(mViewBinding.ivDiyLogo)
            } else {
                photoPath?.let { showStartLogo(it) }
            }

            // Reads the dial that is active now into currentWatchName, so the transfer-complete
            // branch in initDataObserver can switch back to it.
            getCurrentWatchInfo()
        }

    }

    //更新图片保存路径
    private fun updateCustomBg(watchInfo: WatchInfo?) {
        // Null watch info leaves the previous save path unchanged.
        if (null == watchInfo) {
            return
        }
        mDiyDialBgViewModel!!.mPhotoSavePath =
            File(HealthUtil.createFilePath(this, "watch") + File.separator + mDiyDialBgViewModel!!.getCustomBgName())
    }

    //切换手表表盘
    private fun changeWatch(watchName: String, closePage: Boolean) {
        // The dial is addressed as "/" plus its name. Failure always toasts, dismisses the
        // progress dialog and finishes, whatever closePage is. Success does the same only when
        // closePage is true.
        WatchManager.getInstance().setCurrentWatchInfo("/$watchName", object :
            OnWatchOpCallback<FatFile?> {
            override fun onSuccess(result: FatFile?) {
                LogUtils.d("DIY LOGO 切换" + watchName + "成功！")
                if (closePage) {
                    ToastUtils.show(R.string.operation_succeeded)
                    dismissUpdateResourceDialog()
                    finish()
                }
            }

            override fun onFailed(error: BaseError) {
                LogUtils.e("DIY LOGO 切换" + watchName + "失败！ 错误信息" + error)
                ToastUtils.show(R.string.operation_failed)
                dismissUpdateResourceDialog()
                finish()
            }
        })
    }

    //当前手表名称
    private var currentWatchName: String = ""

    private fun getCurrentWatchInfo() {
        WatchManager.getInstance().getCurrentWatchInfo(object : OnWatchOpCallback<FatFile?> {
            // currentWatchName stays "" when the result is null or the call fails. In that case
            // the transfer-complete handler falls back to the name "WATCH".
            override fun onSuccess(result: FatFile?) {
                if (null == result) {
                    LogUtils.e("DIY LOGO 当前表盘失败，result为空")
                } else {
                    LogUtils.d("DIY LOGO 当前表盘名称：" + result.name)
                    currentWatchName = result.name
                }
            }

            override fun onFailed(error: BaseError) {
                LogUtils.e("DIY LOGO 获取当前表盘失败 $error")
            }
        })
    }

    /**
     * 显示“照片选择” dialog
     */
    private fun showChoosePhotoDialog() {
        // The dialog is created lazily and its listener attached only here. Because
        // dismissChoosePhotoDialog clears the field, every later showing builds a fresh dialog.
        if (null == mChoosePhotoDialog) {
            mChoosePhotoDialog = ChoosePhotoDialog()
            mChoosePhotoDialog?.setOnChoosePhotoListener(object :
                ChoosePhotoDialog.OnChoosePhotoListener {
                override fun onTakePhoto() {
                    dismissChoosePhotoDialog()
                    DiyLogoActivityPermissionsDispatcher.choosePhotoByCameraWithPermissionCheck(
                        this@DiyLogoActivity
                    )
                }

                override fun onSelectFromAlbum() {
                    dismissChoosePhotoDialog()
                    // From API 33 (TIRAMISU) album access is gated by READ_MEDIA_IMAGES, and below
                    // it by READ_EXTERNAL_STORAGE. Each generated WithPermissionCheck method calls
                    // the matching @NeedsPermission method once the permission is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        DiyLogoActivityPermissionsDispatcher.choosePhotoFromAlbumBy33WithPermissionCheck(this@DiyLogoActivity)
                    } else {
                        DiyLogoActivityPermissionsDispatcher.choosePhotoFromAlbumWithPermissionCheck(
                            this@DiyLogoActivity
                        )
                    }
                }

                override fun onCancel() {
                    dismissChoosePhotoDialog()
                }
            })
        }
        // Skips show while the dialog is already on screen, so a quick second tap does not add the
        // same fragment twice.
        if (!mChoosePhotoDialog!!.isShow) {
            mChoosePhotoDialog?.show(
                supportFragmentManager,
                "ChoosePhotoDialog"
            )
        }
    }

    /**
     * 隐藏“照片选择” dialog
     */
    private fun dismissChoosePhotoDialog() {
        if (null != mChoosePhotoDialog) {
            if (mChoosePhotoDialog!!.isShow) {
                mChoosePhotoDialog?.dismiss()
            }
            mChoosePhotoDialog = null
        }
    }

    /**
     * 拍照
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission(Manifest.permission.CAMERA)
    fun choosePhotoByCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过 FileProvider 包裹图片保存地址
            mDiyDialBgViewModel?.mCameraUri = FileProvider.getUriForFile(
                this, "com.jalmevik.dalletor.fileprovider",
                mDiyDialBgViewModel!!.mPhotoSavePath
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            mDiyDialBgViewModel?.mCameraUri = Uri.fromFile(mDiyDialBgViewModel?.mPhotoSavePath)
        }
        // EXTRA_OUTPUT tells the camera app to write the full image to mPhotoSavePath.
        // onActivityResult then reads the photo from that file rather than from the returned
        // intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mDiyDialBgViewModel?.mCameraUri)
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * 解释拍照权限
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRelationForCamera(request: PermissionRequest?) {
        // The pending request goes to the dialog so it can continue or cancel the permission
        // prompt. The flag then tells the following never-ask-again callback to stay silent.
        request?.let { showCameraDialog(it) }
        isUserNeverAskAgain = true
    }

    /**
     * 拒绝拍照权限
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    /**
     * 再也不询问权限拍照
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        // Example: the rationale was shown (flag true) and the user then chose don't-ask-again, so
        // this call only clears the flag. If no rationale came first, the dialog opens with a null
        // request because nothing is left to resume.
        if (isUserNeverAskAgain)
            isUserNeverAskAgain = false
        else showCameraDialog(null)
    }

    private fun openChoosePhoto() {
        // The picker is limited to JPEG and PNG through EXTRA_MIME_TYPES. The returned file's
        // extension is still checked in onActivityResult against Constants.IMAGE_FORMATS.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * 已授权进入相册（33及以上版本）
     */
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    fun choosePhotoFromAlbumBy33() {
        openChoosePhoto()
    }

    /**
     * 解释访问外存权限（33及以上版本）
     */
    @OnShowRationale(Manifest.permission.READ_MEDIA_IMAGES)
    fun showRelationForExternalStoragePermissionBy33(request: PermissionRequest?) {
        // Same pattern as the camera rationale, but for the API 33 media permission.
        request?.let { showExternalStorageDialog(Manifest.permission.READ_MEDIA_IMAGES, it) }
        isUserNeverAskAgain = true
    }

    /**
     * 再也不询问权限访问外存（33及以上版本）
     */
    @OnNeverAskAgain(Manifest.permission.READ_MEDIA_IMAGES)
    fun onExternalStorageNeverAskAgainBy33() {
        // Consumes the flag set by the rationale above, or shows the storage dialog with no
        // pending request.
        if (isUserNeverAskAgain)
            isUserNeverAskAgain = false
        else showExternalStorageDialog(Manifest.permission.READ_MEDIA_IMAGES, null)
    }

    /**
     * 拒绝访问外存权限（33及以上版本）
     */
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    fun onExternalStorageDeniedBy33() {
        ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    /**
     * 已授权进入相册
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun choosePhotoFromAlbum() {
        openChoosePhoto()
    }

    /**
     * 解释访问外存权限
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRelationForExternalStoragePermission(request: PermissionRequest?) {
        // Rationale for the pre-33 storage permission, and it sets the same shared flag.
        request?.let { showExternalStorageDialog(Manifest.permission.READ_EXTERNAL_STORAGE, it) }
        isUserNeverAskAgain = true
    }

    /**
     * 再也不询问权限访问外存
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageNeverAskAgain() {
        // Same flag handling as the API 33 variant, for READ_EXTERNAL_STORAGE.
        if (isUserNeverAskAgain)
            isUserNeverAskAgain = false
        else showExternalStorageDialog(Manifest.permission.READ_EXTERNAL_STORAGE, null)
    }

    /**
     * 拒绝访问外存权限
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageDenied() {
        ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    /**
     * 显示外存权限提示 dialog
     */
    private fun showExternalStorageDialog(permission: String, request: PermissionRequest?) {
        // A null request means the user denied permanently. In that case the dialog has no prompt
        // to resume.
        val permissionDialog = PermissionDialog(permission, request)
        permissionDialog.isCancelable = true
        permissionDialog.show(
            supportFragmentManager,
            PermissionDialog::class.java.canonicalName
        )
    }

    /**
     * 显示相机权限提示 dialog
     */
    private fun showCameraDialog(request: PermissionRequest?) {
        val permissionDialog = PermissionDialog(Manifest.permission.CAMERA, request)
        permissionDialog.isCancelable = true
        permissionDialog.show(
            supportFragmentManager,
            PermissionDialog::class.java.canonicalName
        )
    }

    /**
     * 更新升级资源 dialog
     */
    private fun showUpdateResourceDialog(name: String?, progress: Int) {
        // The first call builds the dialog with its title. Later calls only push the new progress
        // through the existing builder and updateView, so the dialog is not recreated on each
        // progress tick.
        if (null == mResourceDialog) {
            mResourceDialog = UpdateResourceDialog.Builder()
                .setTitle(getString(R.string.startup_logo_transfer_tips))
                .setName("")
                .setProgress(progress).create()
        } else {
            val builder = mResourceDialog!!.builder.setName("").setProgress(progress)
            mResourceDialog!!.updateView(builder)
        }
        // The isShow guard lets repeated progress updates reuse the visible dialog without showing
        // it again.
        if (!mResourceDialog!!.isShow) {
            mResourceDialog?.show(
                supportFragmentManager,
                "UpdateResourceDialog"
            )
        }
    }

    /**
     * 释放 升级资源的 dialog
     */
    fun dismissUpdateResourceDialog() {
        // Clearing the field makes the next showUpdateResourceDialog build a new dialog instead of
        // updating one that was dismissed.
        if (null != mResourceDialog) {
            if (mResourceDialog!!.isShow)
                mResourceDialog!!.dismiss()
            mResourceDialog = null
        }
    }

    private fun goToCropPhoto(uri: Uri) {
        val intent = Intent(this, CropPhotoActivity::class.java)
        // output_path tells CropPhotoActivity where to write, and it is null when the ViewModel or
        // its path is missing. The cropped result comes back under REQUEST_CODE_CROP_PHOTO and is
        // read with UCrop.getOutput.
        intent.putExtra(
            "crop_type",
            2
        )
        intent.putExtra("resource_uri", uri)
        intent.putExtra(
            "output_path",
            if (null != mDiyDialBgViewModel && null != mDiyDialBgViewModel!!.mPhotoSavePath)
                mDiyDialBgViewModel!!.mPhotoSavePath.path else null
        )
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
    }

    private fun saveStartupLogo() {
        // Sends the current photoPath along with the width and height the ViewModel reports for
        // the watch. Progress and completion arrive through mCustomBgStatusMLD, which
        // initDataObserver observes.
        mDiyDialBgViewModel!!.enableCustomBg(
            photoPath, mDiyDialBgViewModel!!.getWatchWidth(), mDiyDialBgViewModel!!.getWatchHeight()
        )
    }

    override fun initDataObserver() {
        // 图片传输进度观察者
        mDiyDialBgViewModel!!.mCustomBgStatusMLD.observe(this) { customBgStatus ->
            // 0：传输完成，1：开始传输，2：传输中
            when (customBgStatus!!.status) {
                // Example: a progress of 37.6 is rounded by roundToInt to 38 before the dialog
                // shows it.
                2 -> showUpdateResourceDialog(
                    customBgStatus.filePath,
                    customBgStatus.progress.roundToInt()
                )

                1 -> showUpdateResourceDialog(
                    customBgStatus.filePath,
                    0
                )

                // When the transfer is complete, the watch switches back to the dial read at
                // startup, or to "WATCH" if none was read. closePage is true, so the page closes
                // after the switch succeeds or fails.
                0 -> if (!TextUtils.isEmpty(currentWatchName)) changeWatch(
                    currentWatchName,
                    true
                ) else changeWatch("WATCH", true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, such as a cancelled camera or picker, leave photoPath and
        // the preview untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) { // 拍照返回
                var resultUri: Uri = mDiyDialBgViewModel!!.mCameraUri
                // On N and later, mCameraUri is a content URI, so the path is taken from the File
                // and a file URI is rebuilt for cropping. Before N, the file URI's encoded path is
                // used directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoPath = mDiyDialBgViewModel!!.mPhotoSavePath.path
                    resultUri = Uri.fromFile(mDiyDialBgViewModel!!.mPhotoSavePath)
                } else {
                    photoPath = resultUri.encodedPath
                }
                goToCropPhoto(resultUri)
            } else if (requestCode == REQUEST_CODE_ALBUM) { // 从相册选择
                if (data == null)
                    return
                uri = data.data
                if (uri == null) {
                    return
                }
                // UriTool.getPath turns the picked URI into a file path. The format check runs
                // only when a dot follows index 0. Example: "/x/a.heic" yields "HEIC", which is
                // rejected unless Constants.IMAGE_FORMATS contains it. Paths without an extension
                // skip the check.
                photoPath = UriTool.getPath(this, uri)
                if (!TextUtils.isEmpty(photoPath) && photoPath!!.lastIndexOf(".") > 0) {
                    if (photoPath!!.substring(photoPath!!.lastIndexOf(".") + 1)
                            .uppercase(Locale.getDefault())
                            .let { Constants.IMAGE_FORMATS.contains(it) }
                            .not()) {
                        ToastUtils.show(R.string.image_format_not_supported)
                        return
                    }
                }
                goToCropPhoto(uri!!)
            } else if (requestCode == REQUEST_CODE_CROP_PHOTO) { // 裁剪返回
                if (data == null)
                    return
                // The crop output path is stored in the preference, so reopening the page previews
                // it and save can send it. Save is enabled only after a crop succeeds.
                uri = UCrop.getOutput(data)
                if (uri == null)
                    return
                photoPath = uri!!.path

                //手机端存储开关机LOGO地址
                SPUtils.getInstance().put("STARTUP_LOGO_FILE_PATH", photoPath)
                photoPath?.let { showStartLogo(it) }
                mViewBinding.tvSave.isEnabled = true
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showStartLogo(photoPath: String) {
        if (photoPath.isNotEmpty()) {
            // decodeFile returns null when the file is missing or cannot be decoded. In that case
            // setImageBitmap(null) clears the preview.
            val bitmap = BitmapFactory.decodeFile(photoPath)
            mViewBinding.ivDiyLogo.setImageBitmap(bitmap)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 with CAMERA or READ_EXTERNAL_STORAGE as the first, granted permission
        // calls the action straight away; every other result goes to the generated dispatcher.
        val granted = permissions.isNotEmpty() && grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (requestCode == 0 && granted && permissions[0] == Manifest.permission.CAMERA) {
            choosePhotoByCamera()
        } else if (requestCode == 0 && granted && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
            choosePhotoFromAlbum()
        } else {
            DiyLogoActivityPermissionsDispatcher.onRequestPermissionsResult(
                this,
                requestCode,
                grantResults
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_diy_logo
    }
}
