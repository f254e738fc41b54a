/*
 * A non-cancelable dialog fragment shows an upgrade's step text, progress bar, percentage and tip,
 * filled from a Builder that create() attaches to a new instance. onCreateView inflates and fills
 * the views, and onStart then sizes the window to the builder's width share. While the view
 * exists, updateView can be called again to move the progress on.
 */
package com.jalmevik.dalletor.ui.widget.upgrade_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogUpgradeProgressBinding

/** An upgrade under way: what it is doing, its percentage and a warning; it cannot be cancelled. */
class UpgradeProgressDialog : DialogFragment() {

    class Builder {
        /** The share of the screen's width the dialog takes, 0..1. */
        var width = 0.9f
            private set
        var progressText: String? = null
            private set
        var progress = 0
            private set
        var tips: String? = null
            private set

        fun setWidth(width: Float) = apply { this.width = width }
        fun setProgressText(text: String?) = apply { progressText = text }
        fun setProgress(progress: Int) = apply { this.progress = progress }
        fun setTips(tips: String?) = apply { this.tips = tips }

        fun create(): UpgradeProgressDialog = UpgradeProgressDialog().also { it.builder = this }
    }

    var builder: Builder = Builder()
        private set
    private var binding: DialogUpgradeProgressBinding? = null

    val isShow: Boolean
        get() = isAdded && dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        binding = DialogUpgradeProgressBinding.inflate(inflater, container, false)
        updateView(builder)
        return binding!!.root
    }

    /**
     * This runs once the dialog's window exists. With the default 0.9 on a screen 1080 pixels
     * wide, the window is 972 pixels wide, and its height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * builder.width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A new builder's width takes effect only at the next onStart, because updateView does not
     * resize the window.
     */
    fun updateView(builder: Builder) {
        this.builder = builder
        val b = binding ?: return
        b.tvUpgradeProgressTitle.text = builder.progressText
        b.pbUpgradeProgress.progress = builder.progress
        b.tvUpgradeProgress.text = "${builder.progress}%"
        b.tvUpgradeProgressTips.text = builder.tips
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
