/*
 * Gives the notice and introduction editors one shared flow. Each subclass names its extra key,
 * title string and result code, and supplies its three views from its own binding. initView fills
 * the editor from the extra, and submit sends the trimmed text through updateSharedSpaceInfo in
 * the notice or introduction position, leaving the other fields empty or -1. A code 0 answer sets
 * the result and closes the screen; otherwise the server's message is shown.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceIntroduceBinding
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceNoticeBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * Edits one text of the space given as the "id" extra, shown from the extra named key; a saved
 * text ends the screen with resultCode, on which SpaceSettingActivity reloads the space. The view
 * model comes first among the type arguments, where BaseMvvmActivity looks for it.
 */
abstract class SharedSpaceTextActivity<VM : SharedSpacesViewModel, VB : ViewBinding>(
    private val key: String, private val title: Int, private val resultCode: Int
) : BaseMvvmActivity<VM, VB>() {
    /**
     * The subclasses' getters read mViewBinding, so these views are valid only once the binding
     * exists, as in initView.
     */
    abstract val titleView: TextView
    abstract val content: EditText
    abstract val submit: Button

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        titleView.text = getString(title)
        titleView.setOnClickListener { finish() }
        // A missing extra leaves the box empty.
        content.setText(intent.getStringExtra(key))
        submit.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.show(R.string.not_empty)
                return@setOnClickListener
            }
            val id = intent.getIntExtra("id", 0)
            // The key decides which argument carries the text: "notice" puts it fifth, and any
            // other key, such as "introduce", puts it fourth.
            if (key == "notice") mViewModel.updateSharedSpaceInfo(id, "", -1, "", text, "")
            else mViewModel.updateSharedSpaceInfo(id, "", -1, text, "", "")
        }
    }

    override fun initDataObserver() {
        mViewModel.updateSharedSpaceInfoLiveData.observe(this) {
            if (it.code == 0) {
                setResult(resultCode)
                finish()
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}

class SharedSpaceNoticeActivity : SharedSpaceTextActivity<SharedSpacesViewModel, ActivitySharedSpaceNoticeBinding>("notice", R.string.space_notice, 3) {
    override fun getViewBinding() = ActivitySharedSpaceNoticeBinding.inflate(LayoutInflater.from(this))
    override fun getLayoutId() = R.layout.activity_shared_space_notice
    override val titleView get() = mViewBinding.layoutTopbar.tvTitle
    override val content get() = mViewBinding.etContent
    override val submit get() = mViewBinding.btnSubmit
}

/**
 * Wired the same way as the notice editor, differing only in key, title, layout and result code 4.
 */
class SharedSpaceIntroduceActivity : SharedSpaceTextActivity<SharedSpacesViewModel, ActivitySharedSpaceIntroduceBinding>("introduce", R.string.space_introduce, 4) {
    override fun getViewBinding() = ActivitySharedSpaceIntroduceBinding.inflate(LayoutInflater.from(this))
    override fun getLayoutId() = R.layout.activity_shared_space_introduce
    override val titleView get() = mViewBinding.layoutTopbar.tvTitle
    override val content get() = mViewBinding.etContent
    override val submit get() = mViewBinding.btnSubmit
}
