package com.jalmevik.dalletor.ui.device.dial

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.ToastUtils

/**
 * Publishing a DIY dial (extras: its id and picture dialDiyUrl): a name and an introduction, then
 * the dial goes to review; the answer closes the screen with RESULT_OK, an error is shown.
 */
class DialPublishActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dial_publish)
        // 0 when the opener passed no id.
        val id = intent.getIntExtra("id", 0)
        Glide.with(this).load(intent.getStringExtra("dialDiyUrl")).into(findViewById<ImageView>(R.id.iv_dial))
        val model = ViewModelProvider(this)[DialViewModel::class.java]
        // Code 0 means the dial went to review; RESULT_OK lets the opening list read itself again.
        model.dialDiyPublishLiveData.observe(this) {
            if (it.code == 0) {
                setResult(RESULT_OK)
                finish()
            } else {
                // The server's message, else a general failure text.
                ToastUtils.show(it.msg ?: getString(R.string.dial_publish_fail))
            }
        }
        findViewById<android.view.View>(R.id.btn_publish).setOnClickListener {
            val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
            // The name is required after trimming; the introduction may stay empty.
            if (name.isEmpty()) {
                ToastUtils.show(R.string.dial_publish_name)
                return@setOnClickListener
            }
            model.dialDiyPublish(id, name, findViewById<EditText>(R.id.et_introduce).text.toString().trim())
        }
    }
}
