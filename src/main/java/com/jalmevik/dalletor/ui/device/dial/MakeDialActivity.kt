/*
 * Builds a custom watch face on a connected watch from a user photo, then installs it with the
 * chosen time style, position and font color. The photo is taken or picked, cropped into the path
 * held by DiyDialBgViewModel, and shown as the preview, which unlocks the style rows and fetches a
 * matching DIY template from DialViewModel. Saving downloads the template file, writes it to the
 * watch through WatchManager, makes it the current face, then uploads the cropped background and
 * reports completion. Each step is driven by integer states posted to watchDownLiveData and
 * CustomBgStatus events, so the observers in initDataObserver chain the stages together.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.liulishuo.filedownloader.FileDownloader
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityMakeDialBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.CropPhotoActivity
import com.jalmevik.dalletor.ui.device.bean.DownBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.ui.dialog.ChooseDialog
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
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MakeDialActivity : BaseMvvmActivity<DialDetailViewModel, ActivityMakeDialBinding>() {

    /**
     * Set from the DIY detail response; dialDiyId stays 0 until a template has loaded, and the
     * save button does nothing while it is 0.
     */
    var dialFileUrl = ""
    var dialDiyId: Int = 0
    var id: Int = 0
    /**
     * Zero-based index into timeStyleList; 0 keeps the position and color rows visible, 1 hides
     * them. The server request always receives index + 1.
     */
    var timeStyleIndex: Int = 0
    /**
     * Ranges 0 to 5, set by the font color radio group in initView and sent with every DIY detail
     * request.
     */
    var diyColor: Int = 0
    /**
     * Zero-based index into positionStyleList, sent as index + 1.
     */
    var positionStyleIndex: Int = 0

    /**
     * Status values for initButton; of these, only NO_INSTALL changes anything there.
     */
    val NO_INSTALL = 0                                                                 //未安装
    val INSTALL_NOT_USED = 1                                                           //表盘安装，未使用
    val INSTALL_SUCCESS = 2                                                            //已安装表盘
    val UNINSTALL = 3

    var mWearViewModel: WearViewModel? = null
    var mDiyDialBgViewModel: DiyDialBgViewModel? = null
    var mDialViewModel: DialViewModel? = null
    var uri: Uri? = null
    /**
     * Empty until a photo is chosen; the save handler refuses to run while it is empty. After
     * cropping it holds the crop output path used by saveStartupLogo.
     */
    var photoPath: String? = ""
    /**
     * Request codes that onActivityResult uses to tell the camera, album and crop results apart.
     */
    private val REQUEST_CODE_TAKE_PHOTO = 0x1458
    private val REQUEST_CODE_ALBUM = 0x1459
    private val REQUEST_CODE_CROP_PHOTO = 0x1460
    private var mChoosePhotoDialog: ChoosePhotoDialog? = null
    var mResourceDialog: UpdateResourceDialog? = null
    var timeStyleList: MutableList<String> = ArrayList()
    var positionStyleList: MutableList<String> = ArrayList()

    /**
     * Shared by the camera and storage permission handlers: a rationale callback sets it so that
     * the next never-ask-again callback only clears it and shows no second dialog.
     */
    private var isUserNeverAskAgain: Boolean = false

    /**
     * Download target for the template file. It is set when saving starts, read by
     * insertWatchFile, and the file is deleted once installation stops.
     */
    var path: String = ""
    var alreadyInstallWatch: String = ""
    /**
     * Install watchdog created by openInstallTimer and cancelled on the first progress report or
     * on failure.
     */
    var timer: Timer? = null

    override fun getViewBinding(): ActivityMakeDialBinding {
        return ActivityMakeDialBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.white))
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mDiyDialBgViewModel = ViewModelProvider(this).get(DiyDialBgViewModel::class.java)
        mDialViewModel = ViewModelProvider(this).get(DialViewModel::class.java)
        FileDownloader.setup(this)
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.diy)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }

        // The style rows start disabled and hidden; showStartLogo enables them once a background
        // image exists.
        mViewBinding.clTime.isEnabled = false
        mViewBinding.clPosition.isEnabled = false
        mViewBinding.clFontColors.isEnabled = false

        alreadyInstallWatch =
            SPUtils.getInstance().getString("ALREADY_INSTALL_WATCH_ID", "")

        // Whenever the current watch info changes to a non-null value, the photo save path is
        // recomputed.
        mDiyDialBgViewModel!!.mCurrentWatchMLD.observe(this) { watchInfo: WatchInfo? ->
            updateCustomBg(watchInfo)
        }

        // Requires HealthApplication.watchInfoList to be non-null and hold at least six entries,
        // or this throws.
        mDiyDialBgViewModel!!.mWatchInfo = HealthApplication.watchInfoList!![5]

        //自定义壁纸存储路径
        mDiyDialBgViewModel!!.mPhotoSavePath =
            File(HealthUtil.createFilePath(this, "watch") + File.separator + mDiyDialBgViewModel!!.customBgName)

        timeStyleList.add(getString(R.string.number))
        timeStyleList.add(getString(R.string.clock))

        positionStyleList.add(getString(R.string.middle_top))
        positionStyleList.add(getString(R.string.middle_bottom))
        positionStyleList.add(getString(R.string.middle))
        positionStyleList.add(getString(R.string.middle_left))
        positionStyleList.add(getString(R.string.middle_right))

        mViewBinding.tvAlbum.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.show(R.string.device_is_disconnected)
                finish()
                return@setOnClickListener
            }
            showChoosePhotoDialog()
        }

        // Choosing index 1 fixes the position argument at 3 and hides the position and color rows.
        // For example, picking the second entry calls getDiyDetail(2, 3), while picking the first
        // calls getDiyDetail(1, positionStyleIndex + 1).
        mViewBinding.clTime.setOnClickListener {
            val dialog = ChooseDialog(
                timeStyleIndex,
                getString(R.string.time),
                timeStyleList
            ) { type ->
                timeStyleIndex = type
                if (type == 1) {
                    mViewBinding.clPosition.visibility = View.GONE
                    mViewBinding.clFontColors.visibility = View.GONE
                    mViewBinding.tvTimeStyle.text = timeStyleList[type]
                    getDiyDetail(timeStyleIndex + 1, 3)
                } else {
                    mViewBinding.clPosition.visibility = View.VISIBLE
                    mViewBinding.clFontColors.visibility = View.VISIBLE
                    getDiyDetail(timeStyleIndex + 1, positionStyleIndex + 1)
                }
            }
            dialog.show(supportFragmentManager, dialog.javaClass.canonicalName)
        }

        // A new position reloads the template with the current time style, for example the third
        // entry gives getDiyDetail(timeStyleIndex + 1, 3).
        mViewBinding.clPosition.setOnClickListener {
            val dialog = ChooseDialog(
                positionStyleIndex,
                getString(R.string.position),
                positionStyleList
            ) { index ->
                positionStyleIndex = index
                mViewBinding.tvPositionStyle.text = positionStyleList[index]
                getDiyDetail(timeStyleIndex + 1, positionStyleIndex + 1)
            }
            dialog.show(supportFragmentManager, dialog.javaClass.canonicalName)
        }

        mViewBinding.tvSave.setOnClickListener {
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            // The checks run in order: connection, then chosen photo, then loaded template. A
            // failure shows a toast or silently returns before anything is downloaded.
            if (photoPath?.isEmpty()!!) {
                ToastUtils.show(R.string.custom_dial_choose_bg_tips)
                return@setOnClickListener
            }
            if (dialDiyId == 0) {
                return@setOnClickListener
            }

            // Saving is allowed only in state 0 (ready) or 8. A null state, as before any photo is
            // shown, ignores the tap.
            val status = mViewModel.watchDownLiveData.value?.state

            if (status != null && (status == 0 || status == 8)) {
                // Any earlier download at this path is deleted first, so the downloaded file is
                // the only thing installed. State 1 is posted before the download so the button
                // shows the downloading text and back navigation is blocked.
                path = HealthUtil.createFilePath(this, "watch") + "/" + "watch5"
                setButtonEnabled(false)
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                mViewModel.watchDownLiveData.postValue(DownBean(1, 0))
                mViewModel.down(dialFileUrl, path)
            }
        }

        // Equal watch screen width and height select the round placeholder; any other ratio
        // selects the square one.
        mViewBinding.ivWatchPhoto.setImageResource(if (HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight) R.mipmap.ic_watch_round_default_bg else R.mipmap.ic_watch_square_default_bg)
        // Each color change maps the radio button to 0–5 and refetches the template with the
        // current styles.
        mViewBinding.rbGroupFontColors.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_white -> diyColor = 0
                R.id.rb_black -> diyColor = 1
                R.id.rb_blue -> diyColor = 2
                R.id.rb_yellow -> diyColor = 3
                R.id.rb_green -> diyColor = 4
                R.id.rb_red -> diyColor = 5
            }
            getDiyDetail(timeStyleIndex + 1, positionStyleIndex + 1)
        }

        // Every option row and the save button stay hidden until a photo is shown; tvSave is
        // revealed again only when a template loads.
        mViewBinding.clTime.visibility = View.GONE
        mViewBinding.clPosition.visibility = View.GONE
        mViewBinding.clFontColors.visibility = View.GONE
        mViewBinding.tvSave.visibility = View.GONE
    }

    /**
     * Shows a loading indicator that is dismissed by the diyDetailLiveData observer, which also
     * fills dialDiyId, dialFileUrl and the preview.
     */
    private fun getDiyDetail(diyTimeStyle: Int, diyTimeLocation: Int) {
        showLoading()
        mDialViewModel!!.getDiyDetail(diyTimeStyle, diyTimeLocation, diyColor)
    }

    override fun initData() {
        super.initData()
    }

    private fun updateCustomBg(watchInfo: WatchInfo?) {
        if (watchInfo == null) return
        mDiyDialBgViewModel!!.mPhotoSavePath =
            File(HealthUtil.createFilePath(this, "watch") + File.separator + mDiyDialBgViewModel!!.customBgName)
    }

    /**
     * The dialog is created lazily; dismissChoosePhotoDialog nulls the field, so each opening
     * after a choice builds a new dialog and listener.
     */
    private fun showChoosePhotoDialog() {
        if (mChoosePhotoDialog == null) {
            mChoosePhotoDialog = ChoosePhotoDialog()
            mChoosePhotoDialog!!.setOnChoosePhotoListener(object :
                ChoosePhotoDialog.OnChoosePhotoListener {
                override fun onTakePhoto() {
                    dismissChoosePhotoDialog()
                    // The generated dispatcher checks CAMERA and then calls choosePhotoByCamera,
                    // or routes to the rationale, denied or never-ask-again handler below.
                    MakeDialActivityPermissionsDispatcher.choosePhotoByCameraWithPermissionCheck(this@MakeDialActivity)
                }

                override fun onSelectFromAlbum() {
                    dismissChoosePhotoDialog()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {     //适配Android 13之后的版本选择照片
                        MakeDialActivityPermissionsDispatcher.choosePhotoFromAlbumBy33WithPermissionCheck(
                            this@MakeDialActivity
                        )
                        return
                    }
                    MakeDialActivityPermissionsDispatcher.choosePhotoFromAlbumWithPermissionCheck(
                        this@MakeDialActivity
                    )
                }

                override fun onCancel() {
                    dismissChoosePhotoDialog()
                }
            })
        }
        if (!mChoosePhotoDialog!!.isShow) {
            mChoosePhotoDialog!!.show(
                supportFragmentManager,
                "ChoosePhotoDialog"
            )
        }
    }


    private fun dismissChoosePhotoDialog() {
        if (mChoosePhotoDialog != null) {
            if (mChoosePhotoDialog!!.isShow) {
                mChoosePhotoDialog!!.dismiss()
            }
            mChoosePhotoDialog = null
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun choosePhotoByCamera() {
        val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= 24) {
            mDiyDialBgViewModel!!.mCameraUri = FileProvider.getUriForFile(
                this,
                "com.jalmevik.dalletor.fileprovider",
                mDiyDialBgViewModel!!.mPhotoSavePath
            )
            takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            mDiyDialBgViewModel?.mCameraUri =
                Uri.fromFile(mDiyDialBgViewModel?.mPhotoSavePath)
        }
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, mDiyDialBgViewModel?.mCameraUri)
        this@MakeDialActivity.startActivityForResult(takeIntent, REQUEST_CODE_TAKE_PHOTO)
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRelationForCamera(request: PermissionRequest?) {
        if (request != null) {
            showCameraDialog(request)
        }
        isUserNeverAskAgain = true
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
            return
        }
        showCameraDialog(null)
    }

    /**
     * Opens the system content picker limited to JPEG and PNG images. The result arrives under
     * REQUEST_CODE_ALBUM.
     */
    private fun openChoosePhoto() {
        val mIntentChoose = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        val mimetypes = arrayOf("image/jpeg", "image/png")
        mIntentChoose.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        startActivityForResult(mIntentChoose, REQUEST_CODE_ALBUM)
    }

    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    fun choosePhotoFromAlbumBy33() {
        openChoosePhoto()
    }

    @OnShowRationale(Manifest.permission.READ_MEDIA_IMAGES)
    fun showRelationForExternalStoragePermissionBy33(request: PermissionRequest?) {
        if (request != null) {
            showExternalStorageDialog(Manifest.permission.READ_MEDIA_IMAGES, request)
        }
        isUserNeverAskAgain = true
    }

    @OnNeverAskAgain(Manifest.permission.READ_MEDIA_IMAGES)
    fun onExternalStorageNeverAskAgainBy33() {
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
            return
        }
        showExternalStorageDialog(Manifest.permission.READ_MEDIA_IMAGES, null)
    }

    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    fun onExternalStorageDeniedBy33() {
        ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }


    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun choosePhotoFromAlbum() {
        openChoosePhoto()
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRelationForExternalStoragePermission(request: PermissionRequest?) {
        if (request != null) {
            showExternalStorageDialog(Manifest.permission.READ_EXTERNAL_STORAGE, request)
        }
        isUserNeverAskAgain = true
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageNeverAskAgain() {
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
            return
        }
        showExternalStorageDialog(Manifest.permission.READ_EXTERNAL_STORAGE, null)
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageDenied() {
        ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    }

    /**
     * A null request shows the dialog without a pending request to continue.
     */
    private fun showExternalStorageDialog(permission: String, request: PermissionRequest?) {
        val dialog = PermissionDialog(permission, request)
        dialog.isCancelable = true
        dialog.show(supportFragmentManager, PermissionDialog::class.java.canonicalName)
    }


    private fun showCameraDialog(request: PermissionRequest?) {
        val dialog = PermissionDialog(Manifest.permission.CAMERA, request)
        dialog.isCancelable = true
        dialog.show(supportFragmentManager, PermissionDialog::class.java.canonicalName)
    }


    private fun dismissUpdateResourceDialog() {
        if (mResourceDialog != null) {
            if (mResourceDialog!!.isShow) {
                mResourceDialog!!.dismiss()
            }
            mResourceDialog = null
        }
    }

    /**
     * The crop screen reads the source from resource_uri and writes to the mPhotoSavePath file, so
     * the cropped image replaces the raw photo at the same path.
     */
    private fun goToCropPhoto(uri: Uri) {
        val intent = Intent(this, CropPhotoActivity::class.java)
        intent.putExtra("crop_type", 2)
        intent.putExtra("resource_uri", uri)
        intent.putExtra(
            "output_path",
            mDiyDialBgViewModel?.mPhotoSavePath?.path
        )
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
    }

    /**
     * Sends the cropped background at photoPath to the watch with the size kept by the view model.
     * Progress and completion arrive through mCustomBgStatusMLD.
     */
    private fun saveStartupLogo() {
        mDiyDialBgViewModel!!.enableCustomBg(
            photoPath,
            mDiyDialBgViewModel!!.watchWidth,
            mDiyDialBgViewModel!!.watchHeight
        )
    }


    override fun initDataObserver() {
        // Status 0 finishes the upload; if the cropped file exists and a template is loaded, the
        // finished dial is reported with the device product id stored under DEVICE_PID (0 if
        // missing). Statuses 1 and 2 move the bar through its upper half.
        mDiyDialBgViewModel!!.mCustomBgStatusMLD.observe(this) { t: DiyDialBgViewModel.CustomBgStatus? ->
            val customBgStatus = t!!
            when (customBgStatus.status) {
                0 -> {
                    dismissUpdateResourceDialog()
                    if (File(mDiyDialBgViewModel!!.mPhotoSavePath.path).exists()) {

                        val product = SPUtils.getInstance().getInt("DEVICE_PID", 0)

                        if (dialDiyId != 0) {
                            mDialViewModel!!.dialDiyDone(
                                product,
                                dialDiyId,
                                mDiyDialBgViewModel!!.mPhotoSavePath.path
                            )
                        }
                    }
                }
                1 -> updateProgress(100)
                // Upload progress is offset by 100 before halving, for example progress 40 becomes
                // 140 and shows 70%.
                2 -> updateProgress(customBgStatus.progress.roundToInt() + 100)
                else -> {}
            }
        }

        // Drives the install chain: state 2 posts 5, 5 writes the file to the watch, 6 reports
        // write progress, 7 uploads the background, and 3 or 8 resets to state 0 through
        // installWatchFail.
        mViewModel.watchDownLiveData.observe(this) { bean ->
            runOnUiThread {
                when (bean.state) {
                    0 -> {
                        mViewBinding.tvSave.text = getString(R.string.download)
                    }
                    1 -> {
                        mViewBinding.tvSave.text = getString(R.string.being_download)
                        setButtonEnabled(false)
                    }
                    2 -> {
                        mViewBinding.tvSave.text = getString(R.string.download_complete)
                        mViewModel.watchDownLiveData.postValue(DownBean(5, 0))
                    }
                    4 -> {
                        mViewBinding.tvSave.text = getString(R.string.install)
                    }
                    5 -> {
                        // Clears BleSendCustomTask before the file transfer begins.
                        BleSendCustomTask.clear()
                        insertWatchFile()
                    }
                    6 -> {
                        mViewBinding.llSave.visibility = View.GONE
                        mViewBinding.llProgressbar.visibility = View.VISIBLE
                        // File write progress of 0–100 fills only the first half of the bar, for
                        // example 60 shows 30%.
                        updateProgress(bean.process)
                        setButtonEnabled(false)
                    }
                    7 -> {
                        saveStartupLogo()
                    }
                    3, 8 -> {
                        installWatchFail()
                    }
                    9 -> {
                        mViewBinding.tvSave.text = getString(R.string.install)
                    }
                    12 -> {
                        initButton(UNINSTALL)
                    }
                }
            }
        }

        // A code of 0 with null data means no template matches: the preview and save button are
        // hidden. Any non-zero code only dismisses the loading indicator.
        mDialViewModel!!.diyDetailLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                if (it.data == null) {
                    mViewBinding.ivCustomAssembly.visibility = View.GONE
                    mViewBinding.tvSave.visibility = View.GONE
                    ToastUtils.show(R.string.watch_not_support_custom)
                    return@observe
                }
                mViewBinding.ivCustomAssembly.visibility = View.VISIBLE
                mViewBinding.tvSave.visibility = View.VISIBLE
                id = it.data!!.id
                dialDiyId = it.data!!.recordId
                dialFileUrl = it.data!!.fileUrl.toString()
                Glide.with(this@MakeDialActivity).load(it.data?.imgUrl)
                    .into(mViewBinding.ivCustomAssembly)
            }
        }

        // On success the returned value is parsed with toInt() as the new current watch id, the
        // bar is forced to 100%, and the screen closes after one second. Any other code closes at
        // once, also with RESULT_OK.
        mDialViewModel!!.dialDiyDoneLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data != null) {
                    mWearViewModel!!.setWatchId(it.data!!.toInt())
                    mWearViewModel!!.getCurrentWatchId()
                }
                mViewBinding.pbWatch.progress = 100
                mViewBinding.tvProgressbar.text = "100%"
                Handler().postDelayed({
                    setResult(RESULT_OK)
                    finish()
                }, 1000)
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Both stages share one bar: values from 0 to 200 are halved and capped at 99, so only the
     * dial-done response in the observer above shows 100%.
     */
    private fun updateProgress(value: Int) {
        var progress = value / 2
        if (progress > 99) {
            progress = 99
        }
        mViewBinding.pbWatch.progress = progress
        mViewBinding.tvProgressbar.text = "$progress%"
    }

    /**
     * Locks or unlocks every control that could change the photo or style or leave the screen
     * through the title while work is in progress; the save button itself is not included.
     */
    private fun setButtonEnabled(isEnabled: Boolean) {
        mViewBinding.layoutTopbar.tvTitle.isEnabled = isEnabled
        mViewBinding.tvAlbum.isEnabled = isEnabled
        mViewBinding.clTime.isEnabled = isEnabled
        mViewBinding.clPosition.isEnabled = isEnabled
        mViewBinding.clFontColors.isEnabled = isEnabled
    }


    /**
     * Only RESULT_OK results are handled. The early returns below for missing data also skip the
     * log line and the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TAKE_PHOTO -> {
                    var uri = mDiyDialBgViewModel!!.mCameraUri
                    // From API 24 the content Uri is swapped for a file Uri of the saved photo
                    // before cropping, and photoPath is set to its path.
                    if (Build.VERSION.SDK_INT >= 24) {
                        photoPath = mDiyDialBgViewModel!!.mPhotoSavePath.path
                        uri = Uri.fromFile(mDiyDialBgViewModel!!.mPhotoSavePath)
                    } else {
                        photoPath = uri!!.encodedPath
                    }
                    goToCropPhoto(uri!!)
                }
                REQUEST_CODE_ALBUM -> {
                    if (data == null) return
                    val resultUri = data.data ?: return
                    uri = resultUri
                    photoPath = UriTool.getPath(this, resultUri)
                    // The extension check runs only when a path resolves and has a dot after the
                    // first character. For example "pic.jpeg" is checked as "JPEG" against
                    // Constants.IMAGE_FORMATS, while ".hidden" or a path without a dot goes
                    // straight to cropping.
                    if (!TextUtils.isEmpty(photoPath)) {
                        if (photoPath!!.lastIndexOf(".") > 0) {
                            val fileExtension =
                                photoPath!!.substring(photoPath!!.lastIndexOf(".") + 1)
                                    .uppercase(Locale.getDefault())
                            if (!Constants.IMAGE_FORMATS.contains(fileExtension)) {
                                ToastUtils.show(R.string.image_format_not_supported)
                                return
                            }
                        }
                    }
                    goToCropPhoto(uri!!)
                }
                REQUEST_CODE_CROP_PHOTO -> {
                    if (data == null) return
                    // The cropped output Uri becomes the new photoPath, which showStartLogo
                    // previews.
                    uri = UCrop.getOutput(data)
                    if (uri == null) return
                    photoPath = uri!!.path
                    photoPath?.let { showStartLogo(it) }
                }
            }
            LogUtils.i("-onActivityResult- photoPath = $photoPath, requestCode = $requestCode")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * An empty path does nothing. A file that cannot be decoded gives a null bitmap, which clears
     * the preview. Posting state 0 makes the save button usable, and the template is fetched for
     * the current styles.
     */
    private fun showStartLogo(path: String) {
        if (path.isNotEmpty()) {
            val options: Bitmap? = BitmapFactory.decodeFile(path)
            mViewBinding.ivWatchPhoto.setImageBitmap(options)
            mViewBinding.clTime.visibility = View.VISIBLE
            if (timeStyleIndex == 0) {
                mViewBinding.clPosition.visibility = View.VISIBLE
                mViewBinding.clFontColors.visibility = View.VISIBLE
            }
            setButtonEnabled(true)
            mViewModel.watchDownLiveData.postValue(DownBean(0))
            getDiyDetail(timeStyleIndex + 1, positionStyleIndex + 1)
        }
    }

    /**
     * Only NO_INSTALL restyles the save button and unlocks the controls; other status values leave
     * the UI as it is.
     */
    private fun initButton(status: Int) {
        if (status == NO_INSTALL) {
            mViewBinding.tvSave.background = resources.getDrawable(R.drawable.btn_main)
            mViewBinding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.llSave.visibility = View.VISIBLE
            mViewBinding.tvSave.text = getString(R.string.install)
            setButtonEnabled(true)
        }
    }

    /**
     * 设置当前表盘
     */
    fun setCurrentWatchFile() {
        // Selects the watch5 file that insertWatchFile wrote, matching the name used for the
        // download path.
        showWatchFile("watch" + '5')
    }

    /**
     * Fires first after 10 seconds, then every second until cancelled. Unless a progress report
     * cancels it first, it shows the install failure toast, closes the screen and cancels its own
     * task.
     */
    private fun openInstallTimer() {
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ToastUtils.show(R.string.install_fail)
                finish()
                cancel()
            }
        }, 1000 * 10L, 1000)
    }

    /**
     * Only cancels the Timer; the field keeps the cancelled instance, and the next
     * openInstallTimer replaces it.
     */
    private fun cancelInstallTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * 显示表盘
     */
    private fun showWatchFile(watchName: String) {
        // The name is prefixed with "/" to form the file path on the watch. Success posts state 7,
        // which starts the background upload; failure posts 8, which resets the screen.
        WatchManager.getInstance().setCurrentWatchInfo(
            "/" + watchName,
            object : OnWatchOpCallback<FatFile?> {
                override fun onSuccess(result: FatFile?) {
                    mViewModel.watchDownLiveData.postValue(DownBean(7, 0))
                    initButton(INSTALL_SUCCESS)
                }

                override fun onFailed(error: BaseError?) {
                    mViewModel.watchDownLiveData.postValue(DownBean(8, 0))
                }
            })

    }

    /**
     * 安装表盘失败
     */
    fun installWatchFail() {
        // Restores the save button and unlocks every control, stops the watchdog, and posts state
        // 0 so the next tap on save can start a new download.
        ToastUtils.show(R.string.install_fail)
        mViewBinding.llSave.visibility = View.VISIBLE
        mViewBinding.llProgressbar.visibility = View.GONE
        mViewBinding.tvSave.text = getString(R.string.install)
        initButton(NO_INSTALL)
        cancelInstallTimer()
        setButtonEnabled(true)
        mViewModel.watchDownLiveData.postValue(DownBean(0, 0))
    }

    private fun insertWatchFile() {
        // Writes the downloaded file at path to the watch. onStart shows the progress bar and
        // starts the watchdog, each onProgress cancels the watchdog and updates the bar, and
        // onStop always deletes the local file before branching on the result.
        WatchManager.getInstance()
            .createWatchFile(path, true, object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    LogUtils.d("表盘开始安装...")
                    mViewModel.watchDownLiveData.postValue(DownBean(6, 0))
                    openInstallTimer()
                }

                override fun onProgress(progress: Float) {
                    cancelInstallTimer()
                    LogUtils.d("表盘安装进度：$progress%")
                    mViewModel.watchDownLiveData.postValue(DownBean(6, progress.toInt()))
                }

                override fun onStop(result: Int) {
                    LogUtils.d("表盘开始结束,$result")
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                    // Result 0 goes on to make the new face current. Other non-zero results reset
                    // the screen directly through installWatchFail.
                    if (result == 0) {
                        setCurrentWatchFile()
                    } else if (result == 0x4200) {                                            //0x4200-版本不匹配
                        ToastUtils.show(R.string.version_not_match)
                        mViewModel.watchDownLiveData.postValue(DownBean(8))
                    } else {
                        installWatchFail()
                    }
                }
            })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_make_dial
    }

    /**
     * For request code 0, the picker is started from the first requested permission before the
     * result is forwarded to the generated dispatcher. The dispatcher then calls the annotated
     * handlers according to grantResults.
     */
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
        } else if (requestCode == 0 && permissions[0] == Manifest.permission.READ_MEDIA_IMAGES) {
            choosePhotoFromAlbum()
        }

        MakeDialActivityPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }

    /**
     * Back is ignored while downloading (state 1) or writing to the watch (state 6); every other
     * state, including null, leaves normally.
     */
    override fun onBackPressed() {
        val status = mViewModel.watchDownLiveData.value?.state
        if (status != null) {
            if (status == 1) {
                return
            }
            if (status == 6) {
                return
            }
        }
        super.onBackPressed()
    }

}
