/*
 * Chains the steps of one DIY save through a single state value. save() checks the preconditions
 * and starts the download. The watchDownLiveData observer then moves each state to the next step:
 * it installs the file, then the watch SDK callbacks send the background. After that,
 * mCustomBgStatusMLD reports the background transfer and dialDiyDoneLiveData reports the server
 * draft. Two fields are shared across these steps: photoPath, set only by a finished crop, and
 * template, set only by a tap in the list. Both must be set before save() starts.
 */
package com.jalmevik.dalletor.modules.dial

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityMakeDialBinding
import com.jalmevik.dalletor.databinding.ItemDialTemplateBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.CropPhotoActivity
import com.jalmevik.dalletor.ui.device.bean.DownBean
import com.jalmevik.dalletor.ui.device.dial.DialDetailViewModel
import com.jalmevik.dalletor.ui.device.dial.DialViewModel
import com.jalmevik.dalletor.ui.device.dial.DiyDialBgViewModel
import com.jalmevik.dalletor.ui.dialog.PermissionDialog
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChoosePhotoDialog
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.ToastUtils
import com.jalmevik.dalletor.util.UriTool
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.liulishuo.filedownloader.FileDownloader
import com.yalantis.ucrop.UCrop
import java.io.File
import permissions.dispatcher.PermissionRequest
import kotlin.math.roundToInt

/**
 * Making a DIY dial: a background picture (camera or album, cropped to the watch screen) and one of
 * the server's DIY templates. Save downloads the template's dial file, installs it in the watch's
 * sixth face ("watch5") and makes it current, sends the background to the watch and keeps the dial
 * on the server as a draft; the drafts list is told to refresh and the screen closes. The state of
 * that chain is DialDetailViewModel.watchDownLiveData's (1 downloading, 2 downloaded, 5 install, 6
 * installing, 7 background, 3/8 failed, 0 idle).
 */
class MakeDialActivity : BaseMvvmActivity<DialDetailViewModel, ActivityMakeDialBinding>() {

    /**
     * Request codes for the three activities started for a result. They only need to differ from
     * each other so onActivityResult can tell which result came back.
     */
    private val REQUEST_CODE_TAKE_PHOTO = 0x1458
    private val REQUEST_CODE_ALBUM = 0x1459
    private val REQUEST_CODE_CROP_PHOTO = 0x1460

    private lateinit var mWearViewModel: WearViewModel
    private lateinit var mDiyDialBgViewModel: DiyDialBgViewModel
    private lateinit var mDialViewModel: DialViewModel
    private val templates = ArrayList<DialTemplateBean>()
    private var template: DialTemplateBean? = null
    /**
     * Path of the last cropped picture, as UCrop returned it. It stays empty until a crop
     * succeeds, and save() refuses to start while it is empty.
     */
    private var photoPath = ""
    /**
     * Local file the template's dial file is downloaded to. save() sets it, and insertWatchFile
     * reads it and deletes it afterwards.
     */
    private var path = ""

    override fun getViewBinding() = ActivityMakeDialBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_make_dial

    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this)[WearViewModel::class.java]
        mDiyDialBgViewModel = ViewModelProvider(this)[DiyDialBgViewModel::class.java]
        mDialViewModel = ViewModelProvider(this)[DialViewModel::class.java]
        // FileDownloader is set up when the screen opens, before any save can start a download.
        FileDownloader.setup(this)
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.diy)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        // The custom face is the sixth entry of the watch's face list. If the watch reports fewer
        // faces, the screen closes, and the return skips the rest of the setup.
        val face = HealthApplication.watchInfoList.getOrNull(5)
        if (face == null) {
            ToastUtils.show(R.string.watch_not_support_custom)
            finish()
            return
        }
        mDiyDialBgViewModel.mWatchInfo = face
        // The camera, the crop and the background transfer all use this one file. The crop writes
        // its result here, and state 7 sends this same path to the watch.
        mDiyDialBgViewModel.mPhotoSavePath = File(HealthUtil.createFilePath(this, "watch"), mDiyDialBgViewModel.customBgName)
        mViewBinding.rvContent.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBinding.rvContent.adapter = TemplateAdapter()
        mViewBinding.ibPhoto.setOnClickListener { showChoosePhotoDialog() }
        mViewBinding.tvSave.setOnClickListener { save() }
        // Starting at idle is needed by save(). With no value the state would be null, and the
        // check "not 0 and not 8" would reject every tap.
        mViewModel.watchDownLiveData.value = DownBean(0)
    }

    override fun initData() {
        super.initData()
        // Templates are asked for by the stored DEVICE_PID, which defaults to 0 when no device was
        // stored.
        mDialViewModel.getDiyTemplates(SPUtils.getInstance().getInt("DEVICE_PID", 0))
    }

    private inner class TemplateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = templates.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemDialTemplateBinding.inflate(layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = templates[position]
            val binding = ItemDialTemplateBinding.bind(holder.itemView)
            Glide.with(this@MakeDialActivity).load(item.imgUrl).into(binding.ivContent)
            // An item is highlighted only when it equals the chosen template. The tap handler
            // below therefore rebinds every item, so the old highlight clears and the new one
            // appears.
            binding.ivBg.visibility = if (item == template) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                template = item
                Glide.with(this@MakeDialActivity).load(item.imgUrl).into(mViewBinding.ivPreview)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Starts the save chain only when all of these hold: a device is connected, a background is
     * cropped, a template is chosen, and the state is idle (0) or failed (8). Any later tap while
     * the chain runs returns at the state check.
     */
    private fun save() {
        if (!mWearViewModel.deviceConnected()) {
            ToastUtils.show(R.string.tips_unbound_device)
            return
        }
        if (photoPath.isEmpty()) {
            ToastUtils.show(R.string.custom_dial_choose_bg_tips)
            return
        }
        val chosen = template ?: return ToastUtils.show(R.string.diy_choose_template_tips)
        val state = mViewModel.watchDownLiveData.value?.state
        if (state != 0 && state != 8) return
        // Any earlier download at this path is deleted, so the download writes a fresh file.
        path = HealthUtil.createFilePath(this, "watch") + "/watch5"
        File(path).delete()
        // The controls are locked first, so the chain can't be started twice or left partway.
        setButtonEnabled(false)
        mViewModel.watchDownLiveData.value = DownBean(1, 0)
        mViewModel.down(chosen.fileUrl, path)
    }

    override fun initDataObserver() {
        mDialViewModel.diyTemplatesLiveData.observe(this) {
            if (it.code == 0) {
                templates.clear()
                // A result with a code other than 0 leaves the old list in place. A null list with
                // code 0 empties it.
                templates.addAll(it.data ?: emptyList())
                mViewBinding.rvContent.adapter?.notifyDataSetChanged()
            }
        }
        mViewModel.watchDownLiveData.observe(this) { bean ->
            when (bean.state) {
                0 -> mViewBinding.tvSave.text = getString(R.string.dial_save)
                1 -> mViewBinding.tvSave.text = getString(R.string.being_download)
                // When the download finishes, the chain moves on to install (5) through a posted
                // value instead of calling it directly.
                2 -> mViewModel.watchDownLiveData.postValue(DownBean(5))
                5 -> {
                    // BleSendCustomTask is cleared before the dial file is written to the watch.
                    BleSendCustomTask.clear()
                    insertWatchFile()
                }
                6 -> updateProgress(bean.process)
                // Once the file is installed and made current, the cropped background is sent at
                // the watch's width and height.
                7 -> mDiyDialBgViewModel.enableCustomBg(mDiyDialBgViewModel.mPhotoSavePath.path,
                    mDiyDialBgViewModel.watchWidth, mDiyDialBgViewModel.watchHeight)
                // A download failure (3) and an install or background failure (8) end the same
                // way. The chain shows a toast, unlocks the controls and returns to idle, so Save
                // can start again.
                3, 8 -> {
                    ToastUtils.show(R.string.install_fail)
                    setButtonEnabled(true)
                    mViewModel.watchDownLiveData.postValue(DownBean(0))
                }
            }
        }
        // The background transfer fills the upper half of the bar. Status 1 puts the bar at 50%.
        // Status 2 adds the transfer's progress, so 40 gives 140, shown as 70%. Status 0 stores
        // the draft on the server, and status 3 fails the chain.
        mDiyDialBgViewModel.mCustomBgStatusMLD.observe(this) {
            when (it.status) {
                1 -> updateProgress(100)
                2 -> updateProgress(100 + it.progress.roundToInt())
                // The draft is sent with the template id and the cropped picture's path. The
                // template was chosen before save() started.
                0 -> mDialViewModel.dialDiyDone(SPUtils.getInstance().getInt("DEVICE_PID", 0), template!!.id, photoPath)
                3 -> mViewModel.watchDownLiveData.postValue(DownBean(8))
            }
        }
        mDialViewModel.dialDiyDoneLiveData.observe(this) {
            if (it.code == 0) {
                // If the server returns the new dial's id as numeric text, it is stored as the
                // watch's current id. Other text is skipped.
                it.data?.toIntOrNull()?.let { id -> mWearViewModel.setWatchId(id) }
                mViewBinding.pbWatch.progress = 100
                mViewBinding.tvProgressbar.text = "100%"
                // This broadcast tells the drafts list to reload.
                sendBroadcast(Intent("com.jalmevik.jalmevik.refresh.dial.diy.list"))
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.show(it.msg)
                setButtonEnabled(true)
                mViewModel.watchDownLiveData.postValue(DownBean(0))
            }
        }
    }

    private fun insertWatchFile() {
        // The file callbacks post every state, so the observer handles each change in order.
        // Install progress 60 arrives as state 6 with 60, and the bar shows 30%.
        WatchManager.getInstance().createWatchFile(path, true, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
                mViewModel.watchDownLiveData.postValue(DownBean(6, 0))
            }

            override fun onProgress(progress: Float) {
                mViewModel.watchDownLiveData.postValue(DownBean(6, progress.toInt()))
            }

            override fun onStop(result: Int) {
                // The downloaded file is deleted whatever the result. A failed install needs a new
                // download on the next save.
                File(path).delete()
                if (result != 0) {
                    mViewModel.watchDownLiveData.postValue(DownBean(8))
                    return
                }
                // Only a file that was written without error is made the current face. Success
                // moves the chain to the background step (7).
                WatchManager.getInstance().setCurrentWatchInfo("/watch5", object : OnWatchOpCallback<FatFile> {
                    override fun onSuccess(result: FatFile?) {
                        mViewModel.watchDownLiveData.postValue(DownBean(7))
                    }

                    override fun onFailed(error: BaseError?) {
                        mViewModel.watchDownLiveData.postValue(DownBean(8))
                    }
                })
            }
        })
    }

    /** Install 0..100 and background 100..200 share one bar, halved. */
    private fun updateProgress(value: Int) {
        // The bar is held at 99 here, so 100% is shown only when the server confirms the draft.
        // For example, background progress 100 gives 200, halved to 100, and then capped at 99.
        val progress = (value / 2).coerceAtMost(99)
        mViewBinding.pbWatch.progress = progress
        mViewBinding.tvProgressbar.text = "$progress%"
    }

    private fun setButtonEnabled(enabled: Boolean) {
        // The title bar closes the screen when tapped, so it is disabled along with the other
        // controls while a save runs.
        mViewBinding.layoutTopbar.tvTitle.isEnabled = enabled
        mViewBinding.ibPhoto.isEnabled = enabled
        mViewBinding.tvSave.isEnabled = enabled
    }

    private fun showChoosePhotoDialog() {
        val dialog = ChoosePhotoDialog()
        dialog.setOnChoosePhotoListener(object : ChoosePhotoDialog.OnChoosePhotoListener {
            override fun onTakePhoto() {
                dialog.dismiss()
                choosePhotoByCameraWithPermissionCheck()
            }

            override fun onSelectFromAlbum() {
                dialog.dismiss()
                // From API level 33 on, the album is opened under the images-only media permission
                // instead of the storage read permission.
                if (Build.VERSION.SDK_INT >= 33) choosePhotoFromAlbumBy33WithPermissionCheck() else choosePhotoFromAlbumWithPermissionCheck()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "ChoosePhotoDialog")
    }

    fun choosePhotoByCamera() {
        val file = mDiyDialBgViewModel.mPhotoSavePath
        // From API level 24 on, the camera gets a content Uri from the FileProvider, because a
        // file Uri passed to another app is refused there. The authority must match the provider
        // declared for the app.
        mDiyDialBgViewModel.mCameraUri = if (Build.VERSION.SDK_INT >= 24)
            FileProvider.getUriForFile(this, "com.jalmevik.dalletor.fileprovider", file) else Uri.fromFile(file)
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mDiyDialBgViewModel.mCameraUri),
            REQUEST_CODE_TAKE_PHOTO)
    }

    fun choosePhotoFromAlbum() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_ALBUM)
    }

    /**
     * Opens the same picker. It is separate so the album can be reached under the API 33
     * permission path.
     */
    fun choosePhotoFromAlbumBy33() = choosePhotoFromAlbum()

    /**
     * These rationale handlers pass the pending request to PermissionDialog, so the user can
     * continue or cancel it.
     */
    fun showRelationForCamera(request: PermissionRequest?) = askPermission(Manifest.permission.CAMERA, request)
    fun showPermissionAlert(request: PermissionRequest?) = askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, request)
    fun showPermissionAlertBy33(request: PermissionRequest?) = askPermission(Manifest.permission.READ_MEDIA_IMAGES, request)

    private fun askPermission(permission: String, request: PermissionRequest?) =
        PermissionDialog(permission, request).show(supportFragmentManager, PermissionDialog::class.java.canonicalName)

    /**
     * A denial only shows a toast. After "never ask again", the dialog is shown without a request.
     */
    fun onCameraDenied() = ToastUtils.show(getString(R.string.user_denies_permissions, getString(R.string.app_name)))
    fun onCameraNeverAskAgain() = askPermission(Manifest.permission.CAMERA, null)
    fun permissionDenied() = onCameraDenied()
    fun permissionNeverAskAgain() = askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, null)
    fun permissionDeniedBy33() = onCameraDenied()
    fun permissionNeverAskAgainBy33() = askPermission(Manifest.permission.READ_MEDIA_IMAGES, null)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the two-argument overload, which routes it to the permission
        // handlers above.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, picker or crop changes nothing, so the last background stays.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The camera wrote the full picture to the shared file, and that file is what gets
            // cropped.
            REQUEST_CODE_TAKE_PHOTO -> crop(Uri.fromFile(mDiyDialBgViewModel.mPhotoSavePath))
            REQUEST_CODE_ALBUM -> data?.data?.let { uri ->
                UriTool.getPath(this, uri) ?: return
                crop(uri)
            }
            REQUEST_CODE_CROP_PHOTO -> {
                // Only a crop that returns a UCrop output path becomes the background, both on
                // screen and for save().
                val output = data?.let { UCrop.getOutput(it) }?.path ?: return
                photoPath = output
                mViewBinding.ivBg.setImageBitmap(BitmapFactory.decodeFile(output))
            }
        }
    }

    private fun crop(uri: Uri) {
        val intent = Intent(this, CropPhotoActivity::class.java)
            .putExtra("crop_type", 2)
            .putExtra("resource_uri", uri)
            .putExtra("output_path", mDiyDialBgViewModel.mPhotoSavePath.path)
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
    }
}
