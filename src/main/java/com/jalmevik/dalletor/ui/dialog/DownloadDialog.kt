/*
 * Holds the shown values in a Builder: create() attaches one, and updateView swaps in another and
 * redraws it. The dialog keeps the last builder it was given, so values set while no view exists
 * are stored and drawn when onCreateView runs. Clicks on the cancel button go to the listener from
 * setOnClickListener.
 */
package com.jalmevik.dalletor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogDownloadRecordBinding

/** A file being sent: its title, name, percentage and a tip, with a cancel button (setOnClickListener). */
class DownloadDialog : DialogFragment() {

    /**
     * Setters return the builder for chaining; the private setters keep the values changeable only
     * through them.
     */
    class Builder {
        var title: String? = null
            private set
        var fileName: String? = null
            private set
        var progress = 0
            private set
        var tips: String? = null
            private set

        fun setTitle(title: String?) = apply { this.title = title }
        fun setFileName(name: String?) = apply { fileName = name }
        fun setProgress(progress: Int) = apply { this.progress = progress }
        fun setTips(tips: String?) = apply { this.tips = tips }

        /**
         * Attaches this builder, so the first onCreateView draws these values.
         */
        fun create(): DownloadDialog = DownloadDialog().also { it.builder = this }
    }

    private var builder = Builder()
    private var binding: DialogDownloadRecordBinding? = null
    private var cancelListener: View.OnClickListener? = null

    fun getBuilder(): Builder = builder

    /**
     * True only while the fragment is attached and its window is showing.
     */
    fun isShow(): Boolean = isAdded && dialog?.isShowing == true

    fun setOnClickListener(listener: View.OnClickListener) {
        cancelListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back and touches outside do not close it; only the cancel listener's own action or
        // dismiss() does.
        isCancelable = false
        binding = DialogDownloadRecordBinding.inflate(inflater, container, false)
        // The listener is read at click time, so it may be set after the dialog is shown.
        binding!!.btnCancel.setOnClickListener { cancelListener?.onClick(it) }
        updateView(builder)
        return binding!!.root
    }

    fun updateView(builder: Builder) {
        this.builder = builder
        // With no view (before onCreateView or after onDestroyView) the builder is only stored, to
        // be drawn by the next onCreateView.
        val b = binding ?: return
        b.tvTitle.text = builder.title
        b.tvFileName.text = builder.fileName
        b.pbProgress.progress = builder.progress
        b.tvProgress.text = "${builder.progress}%"
        b.tvTips.text = builder.tips
    }

    override fun onDestroyView() {
        // Cleared so a later updateView cannot touch views that are gone.
        binding = null
        super.onDestroyView()
    }

    override fun dismiss() {
        // Does nothing when not attached; allowing state loss lets it run after the activity has
        // saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }
}
