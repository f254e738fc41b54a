/*
 * Runs a camera QR scanner and sends each decoded text either to a shared-space lookup or to
 * Bluetooth device pairing. Results come from the live scanner's ScanListener or from an image
 * returned under CODE_SELECT_IMAGE, and both go through handleQrResult, which checks the text
 * against fixed URL prefixes and then against AppUrl prefixes. Shared-space ids go to the view
 * model, whose LiveData answer opens the map or apply-join screen; device codes are split into
 * pid, bleId and btId, and bleId goes to DeviceScanActivity, possibly after a Bluetooth enable
 * request. Failures are posted as message codes to handler, which shows a dialog that finishes the
 * activity on confirm.
 */
package com.jalmevik.dalletor.ui.device.add

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jieli.component.utils.ValueUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityQrScanBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.DeviceScanActivity
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.mine.shared.SharedSpaceApplyJoinActivity
import com.jalmevik.dalletor.ui.mine.shared.SharedSpaceMapActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.AppUrl
import com.jalmevik.dalletor.util.AppUtils
import com.jalmevik.dalletor.util.BluetoothUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.PermissionUtils
import com.jalmevik.dalletor.util.ToastUtils
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.code.BarcodeReader
import me.devilsen.czxing.util.BitmapUtil
import me.devilsen.czxing.util.SoundPoolUtil
import me.devilsen.czxing.view.ScanListener
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied

class QrScanActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivityQrScanBinding>() {
    /**
     * Message codes 0, 1 and 2 are the what values that handler's when branches match;
     * REQUEST_ENABLE_BT is an activity request code and is never sent as a message.
     */
    private var ERROR_INVALID_QR_CODE = 0
    private val ERROR_QR_CODE_VERSION_NONSUPPORT = 1
    private val ERROR_CONNECT_DEVICE_AL_BIND_DEVICE = 2
    private val REQUEST_ENABLE_BT = 3
    private var mSoundPoolUtil: SoundPoolUtil? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Filled from the second path segment of a device QR code and read again in onActivityResult
     * once Bluetooth has been enabled.
     */
    var bleId: String = ""
    /**
     * Mirrors the flashlight state set by the ivQrScanLight toggle; onResume and onPause reset it
     * to off because the camera is closed and reopened there.
     */
    private var isLightOpen = false
    /**
     * Set in initData and dereferenced with !! in handleQrResult, so scan results must not arrive
     * before initData runs.
     */
    private var sharedSpacesViewModel: SharedSpacesViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_qr_scan

    override fun getViewBinding(): ActivityQrScanBinding = ActivityQrScanBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.white))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.my_order)
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
    }

    /**
     * The sound pool is created before initScanView registers the listener that plays it, and the
     * view model is fetched before any scan can reach handleQrResult.
     */
    override fun initData() {
        super.initData()
        mSoundPoolUtil = SoundPoolUtil()
        mSoundPoolUtil!!.loadDefault(this)
        sharedSpacesViewModel = ViewModelProvider(this).get(SharedSpacesViewModel::class.java)
        initTopBar()
        initScanView()

        // Flips isLightOpen first and then drives the camera and the icon from it, so the icon
        // always shows the state just requested.
        mViewBinding.ivQrScanLight.setOnClickListener {
            if (isLightOpen) {
                isLightOpen = false
                mViewBinding.svQrScan.closeFlashlight()
            } else {
                isLightOpen = true
                mViewBinding.svQrScan.openFlashlight()
            }
            updateLightUI(isLightOpen)
        }

        mViewBinding.svQrScan.setBanZoom(true)

        // The location permission flow starts last, after the scanner is fully set up.
        checkLocationPermission()
    }

    /**
     * Shared error dialog; confirming dismisses it and finishes the activity, so every error path
     * that uses it ends the scan screen.
     */
    private fun showDialog(content: String) {
        val askDialog =
            AskDialog(this, content)

        askDialog.setLeftButtonText(resources.getString(R.string.cancel))
        askDialog.setRightButtonText(resources.getString(R.string.confirm))
        askDialog.setOnConfirmClickListener {
            askDialog.dismiss()
            finish()
        }
        askDialog.show()
    }

    /**
     * Already granted goes straight to openLocationPermission; otherwise an explanation dialog
     * comes first, where refusing finishes the activity and agreeing runs the dispatcher's
     * permission check.
     */
    private fun checkLocationPermission() {
        if (PermissionUtils.isGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            openLocationPermission()
        } else {
            val askLocationDialog = AskDialog(
                this,
                resources.getString(R.string.get_location_tips_message)
            )
            askLocationDialog.setLeftButtonText(resources.getString(R.string.refuse))
            askLocationDialog.setRightButtonText(resources.getString(R.string.agree))
            askLocationDialog.setCancelListener { askLocationDialog.dismiss();finish() }
            askLocationDialog.setOnConfirmClickListener {
                askLocationDialog.dismiss()
                openLocationPermissionWithPermissionCheck()
            }
            askLocationDialog.show()
        }
    }

    /**
     * Only a response with code 0 is acted on; its data is asserted non-null, and either branch
     * passes the space id under the key "id" and finishes this screen. Any other code leaves the
     * user on the scanner with no message.
     */
    override fun initDataObserver() {
        mViewModel.searchSharedSpaceInfoLiveData.observe(this) { data ->
            if (data.code == 0) {
                val sharedSpace = data.data!!
                if (sharedSpace.joined) {
                    val intent = Intent(this, SharedSpaceMapActivity::class.java)
                    intent.putExtra("id", sharedSpace.id)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, SharedSpaceApplyJoinActivity::class.java)
                    intent.putExtra("id", sharedSpace.id)
                    startActivity(intent)
                    finish()
                }

            }
        }
    }



    /**
     * The camera is opened and scanning started on every resume, paired with the stop and close in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        mViewBinding.svQrScan.openCamera()
        mViewBinding.svQrScan.startScan()
        isLightOpen = false
        updateLightUI(false)
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.svQrScan.stopScan()
        mViewBinding.svQrScan.closeCamera()
        isLightOpen = false
    }

    /**
     * Releases the scanner view and sound pool, and removeCallbacksAndMessages(null) drops every
     * pending callback and message on mHandler.
     */
    override fun onDestroy() {
        mViewBinding.svQrScan.onDestroy()
        mSoundPoolUtil!!.release()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Image picks that return OK are decoded; a Bluetooth enable request ends this screen whether
     * the user accepts or cancels.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == CODE_SELECT_IMAGE && resultCode == RESULT_OK -> decodeImage(data)
            requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK -> {
            if (resultCode == RESULT_CANCELED) {
                //用户决绝打开蓝牙
                LogUtils.d("蓝牙打开失败")
                finish()
            } else {
                //用户允许打开蓝牙
                finish()
                // The activity finishes first and DeviceScanActivity is launched 200 ms later
                // through a new Handler, carrying the bleId saved by handleQrResult.
                Handler().postDelayed({
                    val intent = Intent(this, DeviceScanActivity::class.java)
                    intent.putExtra("address", bleId)
                    startActivity(intent)
                }, 200)

            }
        }
            requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED -> {
                finish()
            }
        }
    }

    /**
     * Location is requested only through openLocationPermissionWithPermissionCheck, which calls
     * this method once both permissions are held.
     */
    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun openLocationPermission() {

    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun showDeniedOpenLocationPermission() {
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Opens this app's system settings page so the user can grant location by hand after choosing
     * not to be asked again.
     */
    fun showNeverAskForOpenLocationPermission() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + AppUtils.getPackageName())
        startActivity(intent)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Finishes only for request code 0 when the first two results are both denied; the results
        // are still passed on to the superclass afterwards.
        if (requestCode == 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
            && grantResults[1] == PackageManager.PERMISSION_DENIED
        ) {
            finish()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs from initData after initView, so the scan title and white background set here are the
     * ones shown.
     */
    private fun initTopBar() {
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.scan_qr_code_title)
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
    }

    /**
     * Styles the scan box, then registers the listener through which live scan results enter
     * handleQrResult.
     */
    private fun initScanView() {
        val colors: List<Int> = listOf(
            ContextCompat.getColor(this, R.color.blue_scan_side),
            ContextCompat.getColor(this, R.color.blue_scan_partial),
            ContextCompat.getColor(this, R.color.blue_scan_middle)
        )
        val scanBox = mViewBinding.svQrScan.scanBox

        scanBox.setMaskColor(ContextCompat.getColor(this, R.color.gray_transparent_9C272626))
        // Values are given in dp and converted to pixels for the screen density; the box is 240 by
        // 240 dp.
        scanBox.boxTopOffset = -ValueUtil.dp2px(this, 50)
        scanBox.setBorderSize(ValueUtil.dp2px(this, 240), ValueUtil.dp2px(this, 240))
        scanBox.setCornerColor(ContextCompat.getColor(this, R.color.blue_558CFF))
        scanBox.setScanLineColor(colors)
        // The scanner's own flashlight icon is hidden because ivQrScanLight handles the light.
        scanBox.invisibleFlashLightIcon()
        scanBox.scanNoticeText = ""

        mViewBinding.svQrScan.setScanListener(object : ScanListener {
            // The sound plays before handleQrResult, which releases the sound pool.
            override fun onScanSuccess(result: String, format: BarcodeFormat) {
                mSoundPoolUtil!!.play()
                handleQrResult(result)
            }

            override fun onOpenCameraError() {
                finish()
            }
        })
    }

    private fun updateLightUI(isOpen: Boolean) {
        mViewBinding.ivQrScanLight
            .setImageResource(if (isOpen) R.drawable.ic_scan_light_white else R.drawable.ic_scan_light_gray)
    }

    /**
     * Returns silently when the intent, its Uri or the cursor is null; otherwise it reads the file
     * path from the MediaStore DATA column and decodes that file.
     */
    private fun decodeImage(data: Intent?) {
        if (data == null) {
            return
        }
        val uri = data.data ?: return
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, filePathColumn, null, null, null) ?: return
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        val picturePath = cursor.getString(columnIndex)
        cursor.close()


        // A null bitmap ends decoding silently, while a bitmap with no readable code shows the
        // not-found toast.
        val options = BitmapUtil.getDecodeAbleBitmap(picturePath) ?: return
        val reader = BarcodeReader.getInstance()
        val result = reader.read(options)
        if (result == null) {
            ToastUtils.show(R.string.not_found_qr)
        } else {
            mViewBinding.svQrScan.resetZoom()
            val content = result.text
            handleQrResult(content)
        }
    }

    /**
     * Returns true on the first prefix that text starts with, and false for an empty array.
     */
    private fun startWith(text: String, item: Array<String>): Boolean {
        for (s in item) {
            if (text.startsWith(s)) {
                return true
            }
        }
        return false
    }

    /**
     * Tears down the scanner, sound pool and mHandler first, so only one result is handled per
     * visit to this screen.
     */
    private fun handleQrResult(text: String) {
        mViewBinding.svQrScan.onDestroy()
        mSoundPoolUtil!!.release()
        mHandler.removeCallbacksAndMessages(null)
        // Text that does not start with one of the four fixed prefixes is rejected as an invalid
        // code before any AppUrl matching.
        if (!startWith(
                text,
                arrayOf(
                    "https://server.fitapp.example",
                    "https://mainland.fitapp.example",
                    "http://192.168.1.2:8081",
                    "https://pro.partnerapp.example"
                )
            )
        ) {
            handler.sendEmptyMessage(ERROR_INVALID_QR_CODE)
            return
        }

        var pidUrl = ""
        val dalletorUrl = AppUrl.dalleTorDevUrl
        val dalfitUrl = AppUrl.dalFitDevUrl
        val sharedSpaceUrl = AppUrl.sharedSpaceUrl
        // The id is whatever follows sharedSpaceUrl and must match an optional minus sign, digits
        // and an optional decimal part: "123" and "-4.5" pass, while "12a" or an empty id show the
        // invalid-code dialog.
        if (text.startsWith(sharedSpaceUrl)) {
            val id = text.substring(sharedSpaceUrl.length)
            if (id.isNotEmpty() && id.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                // With no stored user token, the login dialog is shown and this screen finishes
                // instead of querying the space.
                if(!TextUtils.isEmpty(HealthApplication.getUserToken())) {
                    sharedSpacesViewModel!!.getSearchSharedSpaceInfo(id)
                } else {
                    AppUtils.userLoginDialog(this)
                    finish()
                }
            } else {
                handler.sendEmptyMessage(ERROR_INVALID_QR_CODE)
            }
            return
        } else if (text.startsWith(dalletorUrl)) {
            pidUrl = dalletorUrl
        } else if (text.startsWith(dalfitUrl)) {
            pidUrl = dalfitUrl
        } else {
            handler.sendEmptyMessage(ERROR_QR_CODE_VERSION_NONSUPPORT)
        }

        // Device pairing goes ahead only when SPWatch.address is empty; otherwise the
        // already-bound dialog is shown.
        if (TextUtils.isEmpty(SPWatch.address)) {
            val info = text.substring(pidUrl.length)
            // The rest after pidUrl must split on "/" into exactly three parts, pid/bleId/btId.
            // "P1/AA/CC" passes, but "P1/AA/CC/" gives four parts because Kotlin's split keeps the
            // trailing empty string, so it is only logged and ignored.
            val splitArray = info.split("/").toTypedArray()
            if (splitArray.size != 3) {
                LogUtils.e("扫码连接设备失败，二维码无效：$text")
                return
            }
            val pid = splitArray[0]
            bleId = splitArray[1]
            val btId = splitArray[2]

            LogUtils.i("扫码连接设备，pid:$pid bleId:$bleId btId:$btId")

            //判断是否开启蓝牙
            if (!BluetoothUtil.isBluetoothEnable(this)) {
                ToastUtils.show(R.string.bluetooth_not_open)
                // With Bluetooth off, the system enable prompt is launched, and onActivityResult
                // continues to DeviceScanActivity once it returns OK.
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
            } else {
                val intent = Intent(this, DeviceScanActivity::class.java)
                intent.putExtra("address", bleId)
                startActivity(intent)
                finish()
            }

        } else {
            handler.sendEmptyMessage(ERROR_CONNECT_DEVICE_AL_BIND_DEVICE)
        }
    }

    /**
     * Created as a property during construction on the main thread, so messages are handled on the
     * main looper; each known code shows showDialog with its own text and unknown codes are
     * ignored.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ERROR_INVALID_QR_CODE -> {
                    //二维码无效
                    showDialog(getString(R.string.invalid_qr_code))
                }

                ERROR_QR_CODE_VERSION_NONSUPPORT -> {
                    //二维码版本不支持
                    showDialog(getString(R.string.qr_code_version_nonsupport))
                }

                ERROR_CONNECT_DEVICE_AL_BIND_DEVICE -> {
                    //当前已经绑定设备
                    showDialog(getString(R.string.connect_device_al_bind_device))
                }
            }
        }
    }

    companion object {
        private const val CODE_SELECT_IMAGE = 1010
    }
}
