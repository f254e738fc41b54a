/*
 * Draws a QR code for a shared space and offers the space's id for copying. The content is
 * AppUrl.sharedSpaceUrl with the numeric id appended, which ZXing encodes into a 400 by 400 bit
 * matrix that is copied pixel by pixel into a bitmap. No data comes from the view model, so the
 * observer hook is empty.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceQrCodeBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.AppUrl
import com.jalmevik.dalletor.util.ToastUtils

/** The QR code others scan to join the space given as the "spaceId" extra: AppUrl.sharedSpaceUrl followed by its id. */
class SharedSpaceQrCodeActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceQrCodeBinding>() {
    override fun getViewBinding() = ActivitySharedSpaceQrCodeBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_qr_code

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.space_qr_code)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        val spaceId = intent.getIntExtra("spaceId", 0)
        mViewBinding.tvSpaceId.text = spaceId.toString()
        mViewBinding.tvAppName.text = getString(R.string.app_name)
        val matrix = QRCodeWriter().encode(AppUrl.sharedSpaceUrl + spaceId, BarcodeFormat.QR_CODE, 400, 400)
        // RGB_565 is enough for pure black and white and uses half the memory of ARGB_8888.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        // Each set bit becomes a black pixel and each clear bit a white one, which makes 160,000
        // setPixel calls when the screen opens.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        mViewBinding.ivQrCode.setImageBitmap(bitmap)
        mViewBinding.ibCopy.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, spaceId.toString()))
            ToastUtils.show(R.string.copy_succeeded)
        }
    }

    override fun initDataObserver() {}
}
