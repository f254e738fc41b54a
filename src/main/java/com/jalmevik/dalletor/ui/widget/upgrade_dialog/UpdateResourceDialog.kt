/*
 * A non-cancelable dialog fragment shows a transfer's title, file name and percentage, taken from
 * a Builder that create() attaches to a new instance. onCreateView inflates the views and fills
 * them from that builder. A later updateView call with another Builder changes the shown values
 * while the view exists. Before onCreateView, or after onDestroyView, updateView only keeps the
 * builder, which is shown when the view is next made.
 */
package com.jalmevik.dalletor.ui.widget.upgrade_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogUpdateResourceBinding

/** The progress of a transfer to the watch: a title, the file's name and its percentage. */
class UpdateResourceDialog : DialogFragment() {

    class Builder {
        var title: String? = null
            private set
        var name: String? = null
            private set
        var progress = 0
            private set

        fun setTitle(title: String?) = apply { this.title = title }
        fun setName(name: String?) = apply { this.name = name }
        fun setProgress(progress: Int) = apply { this.progress = progress }

        fun create(): UpdateResourceDialog = UpdateResourceDialog().also { it.builder = this }
    }

    var builder: Builder = Builder()
        private set
    private var binding: DialogUpdateResourceBinding? = null

    val isShow: Boolean
        get() = isAdded && dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        binding = DialogUpdateResourceBinding.inflate(inflater, container, false)
        updateView(builder)
        return binding!!.root
    }

    /**
     * The builder is stored before the binding check, so a call made without a view is not lost. A
     * progress of 45 sets the bar to 45 and the text to "45%".
     */
    fun updateView(builder: Builder) {
        this.builder = builder
        val b = binding ?: return
        b.tvUpdateResTitle.text = builder.title
        b.tvUpdateResName.text = builder.name
        b.pbUpdateResProgress.progress = builder.progress
        b.tvUpdateResProgress.text = "${builder.progress}%"
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
