/*
 * Shows one image full screen, loading the address passed as the "url" extra through Glide into
 * the image view; tapping the root view closes the preview.
 */
package com.jalmevik.dalletor.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.R

class ImgPreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img_preview)
        val imgv_content = findViewById<ImageView>(R.id.imgv_content)
        //点击空白处关闭预览
        findViewById<View>(R.id.roorView).setOnClickListener { finish() }
        val url = intent.getStringExtra("url")
        // A null or empty url starts no load, so the image view stays as the layout defines it.
        if (url != null && url.isNotEmpty()) {
            Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.ic_choose_picture)
                .into(imgv_content)
        }
    }
}
