/*
 * Lets the user pick a picture by camera or album, crop it, and send it to the connected watch as
 * the startup logo, or reset it through restoreCustomBg. initView wires the buttons, restores the
 * last cropped path from SPUtils and asks WatchManager for the active watch name. The pickers run
 * behind PermissionsDispatcher checks and return through onActivityResult, which forwards camera
 * and album results to CropPhotoActivity and stores the crop result. Saving switches the watch to
 * the entry named from Constants.watchCount and then hands photoPath to CustomWatchBgViewModel,
 * whose status LiveData drives the progress dialog and, once finished, switches back to the
 * recorded watch and closes the page.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jieli.component.utils.ToastUtil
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
import java.util.Locale
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * 自定义开机logo
 */

@RuntimePermissions
class DiyLogoActivity : BaseMvvmActivity<DialDetailViewModel, ActivityDiyLogoBinding>() {

    /**
     * Last picked or cropped image URI; set from the album result and then overwritten with the
     * crop output.
     */
    var uri: Uri? = null
    /**
     * Path of the image to send; restored from STARTUP_LOGO_FILE_PATH in initView, and the save
     * button stops early while it is empty.
     */
    var photoPath: String? = ""

    var mWearViewModel: WearViewModel? = null
    var mCustomWatchBgViewModel: CustomWatchBgViewModel? = null

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult; the three
     * must stay distinct.
     */
    private val REQUEST_CODE_TAKE_PHOTO = 5208
    private val REQUEST_CODE_ALBUM = 5209
    private val REQUEST_CODE_CROP_PHOTO = 5216

    private var mChoosePhotoDialog: ChoosePhotoDialog? = null
    /**
     * Set when a rationale dialog was shown, so the next never-ask-again callback only clears it
     * instead of opening a second permission dialog.
     */
    private var isUserNeverAskAgain = false

    var mResourceDialog: UpdateResourceDialog? = null
    var mResultDialog: ResultDialog? = null

    /**
     * Name of the watch active when the page opened, filled asynchronously by getCurrentWatchInfo;
     * after an upload the page switches back to it, or to "WATCH" while it is still empty.
     */
    private var currentWatchName = ""

    override fun getLayoutId(): Int = R.layout.activity_diy_logo

    override fun getViewBinding(): ActivityDiyLogoBinding =
        ActivityDiyLogoBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        setStatusBar(false, true, getColor(R.color.bg_page))

        // Both view models are scoped to this activity, so they keep their state, including the
        // camera URI and save path, across recreation.
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mCustomWatchBgViewModel = ViewModelProvider(this).get(CustomWatchBgViewModel::class.java)

        mViewBinding!!.viewTopbar.tvTitle.text = getString(R.string.startup_logo)
        mViewBinding!!.viewTopbar.tvTitle.setOnClickListener {
            finish()
        }

        mViewBinding!!.tvAlbum.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mViewBinding!!.tvAlbum.paint.isAntiAlias = true

        // Each new current-watch value rebuilds the photo save path, so the camera and crop output
        // follow the view model's custom background name.
        mCustomWatchBgViewModel!!.mCurrentWatchMLD.observe(this@DiyLogoActivity, Observer {
                info -> updateCustomBg(info) })

        // Indexes watchInfoList only when it holds an entry for watchCount.
        HealthApplication.watchInfoList?.getOrNull(Constants.watchCount)?.let {
            mCustomWatchBgViewModel!!.mWatchInfo = it
        }
        // Initial save path: the app's watch directory plus the view model's custom background
        // file name; the camera writes here and the crop tool is told to write here too.
        mCustomWatchBgViewModel!!.mPhotoSavePath = File(HealthUtil.createFilePath(this, "watch")
            + File.separator
            + mCustomWatchBgViewModel!!.getCustomBgName())

        // Connection is checked on every click; a disconnected device closes the page instead of
        // opening the picker.
        mViewBinding!!.tvAlbum.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                finish()
                return@setOnClickListener
            }
            showChoosePhotoDialog()
        }

        mViewBinding!!.tvDefault.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                finish()
                return@setOnClickListener
            }
            // Both the default and save buttons need an entry at index Constants.watchCount; e.g.
            // with watchCount 2, a list of size 2 fails the size check and only shows the tips
            // toast.
            if (HealthApplication.watchInfoList == null || HealthApplication.watchInfoList!!.isEmpty()) {
                return@setOnClickListener
            }
            if (HealthApplication.watchInfoList!!.size <= Constants.watchCount) {
                ToastUtils.showShort(R.string.startup_logo_tips)
                return@setOnClickListener
            }
            // Clears the stored path so the next visit shows no custom logo; the page closes
            // without waiting for restoreCustomBg to report back.
            showLoading()
            mCustomWatchBgViewModel!!.restoreCustomBg()
            SPUtils.getInstance().put("STARTUP_LOGO_FILE_PATH", "")
            finish()
        }

        mViewBinding!!.tvSave.setOnClickListener {
            if (TextUtils.isEmpty(photoPath)) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                return@setOnClickListener
            }
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                finish()
                return@setOnClickListener
            }
            if (HealthApplication.watchInfoList == null || HealthApplication.watchInfoList!!.isEmpty()) {
                LogUtil.e("watchInfoList 为空")
                return@setOnClickListener
            }
            if (HealthApplication.watchInfoList!!.size <= Constants.watchCount) {
                ToastUtils.showShort(R.string.startup_logo_tips)
                return@setOnClickListener
            }

            // Switches to the watch named from watchCount, e.g. 3 gives "/watch3", without closing
            // on success; the upload starts right after the switch is requested, not from its
            // callback.
            BleSendCustomTask.clear()
            changeWatch("watch" + Constants.watchCount, false)
            saveStartupLogo()
        }

        photoPath = SPUtils.getInstance().getString("STARTUP_LOGO_FILE_PATH", "")
        photoPath?.let {
            showStartLogo(it)
        }

        // Records the active watch name so the post-upload switch can return to it.
        getCurrentWatchInfo()
    }

    /**
     * Ignores null; otherwise rebuilds the save path exactly as initView does.
     */
    private fun updateCustomBg(info: WatchInfo?) {
        if (info == null) {
            return
        }
        mCustomWatchBgViewModel!!.mPhotoSavePath = File(HealthUtil.createFilePath(this, "watch")
                + File.separator
                + mCustomWatchBgViewModel!!.getCustomBgName())
    }


    /**
     * Asks WatchManager to make "/watchName" current. Success closes the page only when closePage
     * is true, while any failure shows a toast, dismisses the progress dialog and finishes
     * regardless of closePage.
     */
    private fun changeWatch(watchName: String, closePage : Boolean){
        val watchPath = "/$watchName"
        WatchManager.getInstance().setCurrentWatchInfo(watchPath, object: OnWatchOpCallback<FatFile?> {
            override fun onSuccess(message: FatFile?) {
                LogUtil.d("切换"+ watchName + "成功！")
                if (closePage) {
                    ToastUtils.showShort(R.string.operation_succeeded)
                    dismissUpdateResourceDialog()
                    this@DiyLogoActivity.finish()
                }
            }

            override fun onFailed(error: BaseError?) {
                LogUtil.d("切换" + watchName + "失败！")
                ToastUtils.showShort(R.string.operation_failed)
                dismissUpdateResourceDialog()
                this@DiyLogoActivity.finish()
            }
        })
    }

    /**
     * A failure or a null result leaves currentWatchName empty, which makes the post-upload switch
     * fall back to "WATCH".
     */
    private fun getCurrentWatchInfo(){
        WatchManager.getInstance().getCurrentWatchInfo(object: OnWatchOpCallback<FatFile?> {
            override fun onSuccess(message: FatFile?) {
                message?.let {
                    LogUtil.d("当前表盘名称：" + it.name)
                    currentWatchName = it.name
                } ?: run {
                    LogUtil.e("当前表盘失败，result为空")
                }
            }

            override fun onFailed(error: BaseError) {
                LogUtil.e("当前表盘失败")
            }
        })
    }

    /**
     * Creates the dialog lazily; each option dismisses it first and then starts the matching
     * picker through the ...WithPermissionCheck function that PermissionsDispatcher generates from
     * the annotated method.
     */
    private fun showChoosePhotoDialog() {
        if (mChoosePhotoDialog == null) {
            mChoosePhotoDialog = ChoosePhotoDialog()
            mChoosePhotoDialog?.setOnChoosePhotoListener(object :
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
        if (!mChoosePhotoDialog!!.isShow) {
            mChoosePhotoDialog?.show(supportFragmentManager, "ChoosePhotoDialog")
        }
    }

    /**
     * Drops the reference after dismissing, so the next showChoosePhotoDialog builds a fresh
     * dialog and listener.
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
     * Runs once CAMERA is granted. From Android N on, the camera gets a content URI from the app's
     * FileProvider plus a read grant, while older versions get a plain file URI. The URI is kept
     * in the view model because onActivityResult needs it after the camera returns.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun choosePhotoByCamera() {
        val it = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容android N及以上版本拍照后获取原图
            mCustomWatchBgViewModel!!.mCameraUri = FileProvider.getUriForFile(this,
                "com.jalmevik.dalletor.fileprovider", mCustomWatchBgViewModel!!.mPhotoSavePath)
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            mCustomWatchBgViewModel?.mCameraUri =
                Uri.fromFile(mCustomWatchBgViewModel?.mPhotoSavePath)
        }
        //指定照片存取地址
        it.putExtra(MediaStore.EXTRA_OUTPUT, mCustomWatchBgViewModel?.mCameraUri)
        startActivityForResult(it, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * Shows the permission dialog holding the pending request, so the user can continue or cancel,
     * and sets isUserNeverAskAgain so the never-ask handler skips its own dialog once.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRelationForCamera(request: PermissionRequest?) {
        request?.let {
            showCameraDialog(it)
        }
        isUserNeverAskAgain = true
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    /**
     * Opens a request-less permission dialog only when no rationale was shown in this flow;
     * otherwise it just resets the flag.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
        } else {
            showCameraDialog(null)
        }
    }

    /**
     * Opens a document picker limited to JPEG and PNG; the chosen item comes back under
     * REQUEST_CODE_ALBUM.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun choosePhotoFromAlbum() {
        val it =
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        it.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/png")
        )
        startActivityForResult(it, REQUEST_CODE_ALBUM)
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRelationForExternalStoragePermission(request: PermissionRequest?) {
        request?.let { showExternalStorageDialog(it) }
        isUserNeverAskAgain = true
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageNeverAskAgain() {
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
        } else {
            showExternalStorageDialog(null)
        }
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    /**
     * The storage and camera dialogs share the PermissionDialog canonical class name as their
     * fragment tag.
     */
    private fun showExternalStorageDialog(request: PermissionRequest?) {
        val externalStorageDialog = PermissionDialog(Manifest.permission.READ_EXTERNAL_STORAGE, request)
        externalStorageDialog.isCancelable = true
        externalStorageDialog.show(
            supportFragmentManager,
            PermissionDialog::class.java.canonicalName
        )
    }

    private fun showCameraDialog(request: PermissionRequest?) {
        val cameraDialog = PermissionDialog(Manifest.permission.CAMERA, request)
        cameraDialog.isCancelable = true
        cameraDialog.show(supportFragmentManager, PermissionDialog::class.java.canonicalName)
    }

    /**
     * 显示更新资源dialog
     */
    private fun showUpdateResourceDialog(name: String?, progress: Int) {
        // The first call builds the dialog and later calls only push the new progress into its
        // builder; it is shown only when not already showing, so a stream of progress events
        // reuses one dialog.
        if (mResourceDialog == null) {
            mResourceDialog = UpdateResourceDialog.Builder()
                .setTitle(getString(R.string.startup_logo_transfer_tips))
                .setName("")
                .setProgress(progress)
                .create()
        } else {
            mResourceDialog!!.updateView(mResourceDialog!!.builder.setName("").setProgress(progress))
        }
        if (!mResourceDialog!!.isShow) {
            mResourceDialog!!.show(supportFragmentManager, "UpdateResourceDialog")
        }

    }

    /**
     * 关闭更新资源dialog
     */
    internal fun dismissUpdateResourceDialog() {
        // Nulls the field after dismissing, so the next progress event builds a new dialog.
        if (mResourceDialog != null) {
            if (mResourceDialog!!.isShow) {
                mResourceDialog!!.dismiss()
            }
            mResourceDialog = null
        }
    }

    /**
     * Passes crop_type 2, the source URI and the save path to CropPhotoActivity; its result comes
     * back under REQUEST_CODE_CROP_PHOTO.
     */
    private fun goToCropPhoto(uri: Uri?) {
        val it = Intent(this, CropPhotoActivity::class.java)
        it.putExtra("crop_type", 2)
        it.putExtra("resource_uri", uri)
        it.putExtra("output_path", mCustomWatchBgViewModel?.mPhotoSavePath?.path)
        startActivityForResult(it, REQUEST_CODE_CROP_PHOTO)
    }

    /**
     * Sends photoPath with the width and height held by the view model; progress and completion
     * come back through mCustomBgStatusMLD.
     */
    private fun saveStartupLogo() {
        mCustomWatchBgViewModel!!.enableCustomBg(photoPath,
            mCustomWatchBgViewModel!!.watchWidth, mCustomWatchBgViewModel!!.watchHeight)
    }

    override fun initDataObserver() {
        // Status 1 opens the dialog at 0%, status 2 updates it with rounded progress (e.g. 42.6
        // becomes 43), and status 0 switches back to the recorded watch, closing the page on
        // success; other values are ignored.
        mCustomWatchBgViewModel!!.mCustomBgStatusMLD.observe(this) {
            when (it.status) {
                1 ->  showUpdateResourceDialog(it.filePath, 0)
                2 -> showUpdateResourceDialog(it.filePath, it.progress.roundToInt())
                0 ->  if (!TextUtils.isEmpty(currentWatchName)) {
                    changeWatch(currentWatchName, true)
                } else {
                    changeWatch("WATCH", true)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK skip all handling but still reach super.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) { // 拍照
                val cameraUri = mCustomWatchBgViewModel!!.mCameraUri
                var photoUri = cameraUri
                // From N on, the stored camera URI is a content URI, so the path and a file URI
                // for cropping are rebuilt from the save path; below N the file URI's encoded path
                // is itself the file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoPath = mCustomWatchBgViewModel!!.mPhotoSavePath.path
                    photoUri = Uri.fromFile(mCustomWatchBgViewModel!!.mPhotoSavePath)
                } else {
                    photoPath = photoUri!!.encodedPath
                }
                goToCropPhoto(photoUri)
            } else if (requestCode == REQUEST_CODE_ALBUM) { // 从相册
                if (data == null) return
                val dataUri = data.data ?: return
                uri = dataUri
                // Extension check: e.g. "/sdcard/a.jpeg" yields "JPEG", which must be in
                // Constants.IMAGE_FORMATS; an empty path, or one with no dot after its first
                // character, skips the check and goes straight to cropping.
                photoPath = UriTool.getPath(this, dataUri)
                if (!TextUtils.isEmpty(photoPath)) {
                    if (photoPath!!.lastIndexOf(".") > 0) {
                        val extraName =
                            photoPath!!.substring(photoPath!!.lastIndexOf(".") + 1).uppercase(Locale.getDefault())
                        if (!Constants.IMAGE_FORMATS.contains(extraName)) {
                            ToastUtils.showShort(R.string.image_format_not_supported)
                            return
                        }
                    }
                }
                goToCropPhoto(uri!!)
            } else if (requestCode == REQUEST_CODE_CROP_PHOTO){
                if (data == null) return
                // Reads the crop output URI from the result; its path is persisted so the preview
                // comes back on reopening, and only now is the save button enabled.
                uri = UCrop.getOutput(data)
                if (uri == null) return
                photoPath = uri!!.path
                SPUtils.getInstance().put("STARTUP_LOGO_FILE_PATH", photoPath)
                photoPath?.let { showStartLogo(it) }
                mViewBinding!!.tvSave.setEnabled(true)
            }
            LogUtil.i("-onActivityResult- photoPath = $photoPath, requestCode = $requestCode")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Empty paths show nothing; otherwise the file is decoded at full size into the preview.
     */
    private fun showStartLogo(imgPath: String) {
        if (imgPath.isNotEmpty()) {
            val bitmap = BitmapFactory.decodeFile(imgPath)
            mViewBinding!!.ivDiyLogo.setImageBitmap(bitmap)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 0, the picker matching the first requested permission is also opened
        // directly.
        if (requestCode == 0 && permissions[0] == Manifest.permission.CAMERA) {
            choosePhotoByCamera()
        } else if (requestCode == 0 && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
            choosePhotoFromAlbum()
        }
        // This two-argument call is the PermissionsDispatcher-generated dispatcher that routes the
        // result to the annotated granted, denied and never-ask handlers.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}
