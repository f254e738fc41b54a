/*
 * Shows the signed-in user's feedback messages in a plain list and sends new ones through
 * FeedbackViewModel. A send click checks sign-in and a non-empty trimmed text, disables the button
 * and calls addText. The addLiveData observer re-enables the button and, on code 0, clears the box
 * and calls getList, whose answer the listLiveData observer puts into the adapter. The list is
 * loaded at start only when the user is signed in.
 */
package com.jalmevik.dalletor.ui.mine.feedback

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.ToastUtils

/**
 * Feedback: the user's messages so far, and a box to send a new one. Only a signed-in user can
 * send; others are asked to sign in.
 */
class FeedbackActivity : AppCompatActivity() {
    private lateinit var model: FeedbackViewModel
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        model = ViewModelProvider(this)[FeedbackViewModel::class.java]
        // The adapter starts empty, and each successful list answer replaces its whole content.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        findViewById<ListView>(R.id.lv_feedback).adapter = adapter
        findViewById<TextView>(R.id.tv_feedback_title).setOnClickListener { finish() }
        val input = findViewById<EditText>(R.id.et_feedback)
        val send = findViewById<Button>(R.id.btn_feedback_send)
        send.setOnClickListener {
            val text = input.text.toString().trim()
            when {
                !HealthApplication.isLogin() -> ToastUtils.show(R.string.feedback_sign_in_first)
                text.isEmpty() -> ToastUtils.show(R.string.feedback_hint)
                else -> {
                    // The button stays disabled until addLiveData answers, so repeated taps cannot
                    // send the same text again while the request runs.
                    send.isEnabled = false
                    model.addText(text)
                }
            }
        }
        model.addLiveData.observe(this) {
            // The button comes back on any answer, success or not; only code 0 clears the input
            // and reloads the list.
            send.isEnabled = true
            if (it.code == 0) {
                input.setText("")
                ToastUtils.show(R.string.feedback_sent)
                model.getList()
            }
        }
        model.listLiveData.observe(this) {
            if (it.code != 0) return@observe
            adapter.clear()
            // A null data list counts as empty, which then shows tv_feedback_empty; each row shows
            // only the message's content.
            adapter.addAll(it.data.orEmpty().map { message -> message.content })
            findViewById<View>(R.id.tv_feedback_empty).visibility = if (adapter.isEmpty) View.VISIBLE else View.GONE
        }
        if (HealthApplication.isLogin()) model.getList()
    }
}
