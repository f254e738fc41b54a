/*
 * A CameraX preview and still-capture screen that the watch can also drive. initView wires the
 * buttons and starts the PermissionsDispatcher CAMERA flow. Once the permission is granted,
 * startCamera binds a Preview and an ImageCapture to this activity's lifecycle. takePhoto then
 * writes a timestamped JPEG to the output directory, shows it in ivPreview and has it scanned into
 * the media store. Watch events reach handlerMsg and map to capture or finish, and onDestroy
 * switches the watch's take-photo mode off.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityCameraBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.LogUtil
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@RuntimePermissions
class CameraActivity : BaseMvvmActivity<CameraViewModel, ActivityCameraBinding>() {
    /**
     * Created anew by each startCamera call and shut down only in onDestroy; the provider listener
     * and capture callbacks run on the main executor.
     */
    private var cameraExecutor: ExecutorService? = null
    private lateinit var outputDirectory: File
    private var wearViewModel: WearViewModel? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays null until startCamera's listener has run; until then takePhoto returns without doing
     * anything.
     */
    private var imageCamera: ImageCapture? = null
    /**
     * Read only when startCamera binds, so changing it has no effect until the next bind.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    var camera: Camera? = null
    var preview: Preview? = null
    var isRecordVideo = false
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Photo names come from the capture time; the time part uses dots instead of colons.
     */
    private val DATE_FORMAT = "yyyy-MM-dd HH.mm.ss"
    private val PHOTO_EXTENSION = ".jpg"
    override fun getViewBinding(): ActivityCameraBinding = ActivityCameraBinding.inflate(LayoutInflater.from(this))
    override fun initView() {
        super.initView()
        wearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        // Must be set before any capture, because takePhoto reads this lateinit field.
        outputDirectory = getOutputDirectory()
        mViewBinding.ibBack.setOnClickListener { finish() }
        //拍照
        mViewBinding.ibCameraCapture.setOnClickListener { takePhoto() }
        //切换摄像头
        mViewBinding.ibSwitchCamera.setOnClickListener {
            // Toggles between the default back and front selectors. Any other selector value also
            // leads to the back camera.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            // While isRecordVideo is true, only the selector changes and the camera is not
            // rebound.
            if (!isRecordVideo) {
                startCamera()
            }
        }
        mViewBinding.ivPreview.setOnClickListener {
            //打开相册
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_APP_GALLERY)
            startActivity(intent)
        }
        // This generated call runs needPermission directly when CAMERA is already granted;
        // otherwise it requests the permission, and may first show the rationale.
        needPermissionWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun needPermission() {
        startCamera()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showPermissionAlert(request: PermissionRequest) {
        val build = AlertDialog.Builder(this)
        build.setTitle(R.string.tips)
        build.setMessage(getString(R.string.camera_permission_tips))
        // proceed() asks the system for the permission again. Refusing closes the screen, since it
        // cannot show anything without the camera.
        build.setPositiveButton(getString(R.string.agree)) { _, _ -> request.proceed() }
        build.setNegativeButton(getString(R.string.refuse)) { _: DialogInterface?, _: Int ->
            finish()
        }
        build.create().show()
    }

    /**
     * Only logs: the screen stays open with no bound camera, so capture does nothing.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun permissionDenied() {
        LogUtil.d("permissionDenied")
    }

    /**
     * The system will no longer prompt, so the app details settings page is the only way to grant
     * the permission. Either button finishes the activity.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun permissionNeverAskAgain() {
        val build = AlertDialog.Builder(this)
        build.setTitle(R.string.tips)
        build.setMessage(getString(R.string.camera_permission_to_setting_tips))
        build.setPositiveButton(getString(R.string.go_setting)) { _: DialogInterface?, _: Int ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + this.packageName)
            this.startActivity(intent)
            finish()
        }
        build.setNegativeButton(getString(R.string.cancel)) { _: DialogInterface?, _: Int ->
            finish()
        }
        build.create().show()
    }


    private fun getOutputDirectory(): File {
        // Uses a folder named after app_name under the first external media dir. The result of
        // mkdirs is ignored, and the exists check below decides. Internal filesDir is used when
        // there is no external media volume or the folder could not be created.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    /**
     * The name is the current time in the given format plus the extension. Locale.ENGLISH keeps
     * the digits ASCII whatever the device locale is.
     */
    private fun createFile(baseFolder: File, format: String, extension: String): File {
        return File(
            baseFolder, SimpleDateFormat(format, Locale.ENGLISH)
                .format(System.currentTimeMillis()) + extension
        )
    }

    /**
     * 拍照保存照片
     */
    private fun takePhoto() {
        //获取稳定的引用图像捕获用例。如果空，函数退出。
        val imageCapture = imageCamera ?: return
        val photoFile = createFile(outputDirectory, DATE_FORMAT, PHOTO_EXTENSION)
        //创建包含元数据的输出选项对象。
        val metadata = ImageCapture.Metadata().apply {
            //反转水平翻转前摄像头捕获的图像。
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        // The output is a plain File, so CameraX writes the JPEG straight to photoFile.
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
        //使用ImageCapture实例的takePicture方法设置图像捕获监听器，在内存创建文件后会收到通知。
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the main thread; the user gets a toast, and nothing is shown in
                // ivPreview.
                override fun onError(exc: ImageCaptureException) {
                    LogUtil.e("Photo capture failed: ${exc.message}", exc)
                    ToastUtils.showShort(R.string.take_photo_fail)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // savedUri.toFile() below needs a file: scheme. Because the output is a File,
                    // the Uri.fromFile fallback gives one as well.
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)

                    //使用Glide加载图片
                    Glide.with(
                        baseContext
                    ).load(savedUri.path.toString())
                        .into(mViewBinding.ivPreview);
                    LogUtil.d(savedUri.path.toString())
                    //通知媒体库扫描新保存的图像。
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(savedUri.toFile().extension)
                    // The MIME type comes from the file's extension (for "jpg" it is
                    // "image/jpeg"). Scanning makes the photo visible to gallery apps.
                    MediaScannerConnection.scanFile(
                        this@CameraActivity,
                        arrayOf(savedUri.toFile().absolutePath),
                        arrayOf(mimeType)
                    ) { _, uri -> LogUtil.d("Image capture scanned into media store: $uri") }
                }
            })
    }

    /**
     * 启动相机
     */
    private fun startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider future completes, so get()
        // returns without blocking.
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            //预览
            preview = Preview.Builder().build()
            preview!!.setSurfaceProvider(mViewBinding.previewView.createSurfaceProvider())
            //拍照
            imageCamera = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            // unbindAll first, so switching cameras replaces the bound use cases instead of adding
            // to them. bindToLifecycle throws when the chosen camera is missing or the use cases
            // cannot be combined; this is only logged, and the preview stays blank.
            try {
                //每次重新绑定用例之前先取消绑定
                cameraProvider?.unbindAll()
                //在相机上绑定用例
                camera = cameraProvider?.bindToLifecycle(
                    this,
                    cameraSelector, preview, imageCamera
                )
            } catch (exc: Exception) {
                LogUtil.e("Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_camera

    /**
     * Left empty: this screen observes no LiveData.
     */
    override fun initDataObserver() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Hands the result to the generated PermissionsDispatcher function, which calls
        // needPermission, permissionDenied or permissionNeverAskAgain.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs however the screen closes, including a finish() caused by watch event 11.
        wearViewModel!!.takePhotoSwitch(false)
        cameraExecutor?.shutdown()
    }

    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        // 12: 手表端触发拍照，11: 手表端退出拍照
        if (msgEvent.event == 12) {
            // A watch trigger before the camera is bound does nothing, because imageCamera is
            // still null.
            takePhoto()
        } else if (msgEvent.event == 11) {
            finish()
        }
    }
}
