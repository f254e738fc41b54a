/*
 * Cuts the largest centred rectangle of the target aspect ratio out of the chosen picture and
 * saves it as PNG. The Select button runs the crop. Cancel, or missing input, finishes without
 * calling setResult, so the caller gets RESULT_CANCELED.
 */
package com.jalmevik.dalletor.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.databinding.ActivityCropPhotoBinding
import com.jalmevik.dalletor.ui.base.BaseActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the picture at "resource_uri" round its centre to the watch screen's shape (crop_type 2;
 * any other type crops a square) and writes it to "output_path"; the result carries the output as
 * uCrop's does, so callers read it with UCrop.getOutput.
 */
class CropPhotoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCropPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCropPhotoCancel.setOnClickListener { finish() }
        binding.tvCropPhotoSelect.setOnClickListener { crop() }
    }

    private fun crop() {
        // API 33 and later use the typed getParcelableExtra, and older versions use the deprecated
        // form.
        val source = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("resource_uri", Uri::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Uri>("resource_uri")
        val output = intent.getStringExtra("output_path")
        // This is null when there is no URI, the stream cannot be opened or the data is not an
        // image.
        val bitmap = source?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (bitmap == null || output.isNullOrEmpty()) {
            finish()
            return
        }
        val w = HealthApplication.watchScreenWidth
        val h = HealthApplication.watchScreenHeight
        // When the screen size is still 0, for example before the watch reported it, the crop
        // falls back to a square.
        val ratio = if (intent.getIntExtra("crop_type", 0) == 2 && w > 0 && h > 0) w.toFloat() / h else 1f
        var cropW = bitmap.width
        // Start from the full width and reduce the height if it does not fit. On a 1000x800
        // picture with a 240x280 screen the ratio is 0.857 and cropH comes to 1166. That exceeds
        // 800, so the crop becomes 685x800 at x offset 157.
        var cropH = (cropW / ratio).toInt()
        if (cropH > bitmap.height) {
            cropH = bitmap.height
            cropW = (cropH * ratio).toInt()
        }
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - cropW) / 2, (bitmap.height - cropH) / 2, cropW, cropH)
        val file = File(output)
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect on it.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result uses uCrop's output key so that UCrop.getOutput(data) returns this file's
        // URI.
        setResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)))
        finish()
    }
}
