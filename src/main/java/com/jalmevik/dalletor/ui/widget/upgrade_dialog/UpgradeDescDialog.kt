/*
 * A dialog fragment shows release notes with two buttons, filled from a Builder that create()
 * attaches to a new instance. Clicks on the left and right buttons go to the listener set with
 * setOnUpgradeDescListener. The click handlers read the listener field only when clicked, so the
 * listener may be set before or after the view is made. updateView stores the builder and writes
 * it to the views only while the binding exists.
 */
package com.jalmevik.dalletor.ui.widget.upgrade_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogUpgradeDescBinding

/** What a new release brings, with a left (cancel) and a right (upgrade) button. */
class UpgradeDescDialog : DialogFragment() {

    interface OnUpgradeDescListener {
        fun onLeftClick()
        fun onRightClick()
    }

    class Builder {
        var title: String? = null
            private set
        var content: String? = null
            private set
        var leftText: String? = null
            private set
        var rightText: String? = null
            private set

        fun setTitle(title: String?) = apply { this.title = title }
        fun setContent(content: String?) = apply { this.content = content }
        fun setLeftText(text: String?) = apply { leftText = text }
        fun setRightText(text: String?) = apply { rightText = text }

        fun create(): UpgradeDescDialog = UpgradeDescDialog().also { it.builder = this }
    }

    var builder: Builder = Builder()
        private set
    private var binding: DialogUpgradeDescBinding? = null
    private var listener: OnUpgradeDescListener? = null

    val isShow: Boolean
        get() = isAdded && dialog?.isShowing == true

    /**
     * This replaces any earlier listener; until one is set, clicks do nothing.
     */
    fun setOnUpgradeDescListener(listener: OnUpgradeDescListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUpgradeDescBinding.inflate(inflater, container, false).apply {
            tvUpgradeDescLeft.setOnClickListener { listener?.onLeftClick() }
            tvUpgradeDescRight.setOnClickListener { listener?.onRightClick() }
        }
        updateView(builder)
        return binding!!.root
    }

    fun updateView(builder: Builder) {
        this.builder = builder
        val b = binding ?: return
        b.tvUpgradeDescTitle.text = builder.title
        b.tvUpgradeDescContent.text = builder.content
        b.tvUpgradeDescLeft.text = builder.leftText
        b.tvUpgradeDescRight.text = builder.rightText
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * A fragment that is not added to a manager is not dismissed. State loss is allowed, so a
     * dismiss after the activity has saved its state does not throw.
     */
    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
