package com.jalmevik.dalletor.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogChoosePhotoBinding

/** Asks where a picture comes from: the camera or the album; the listener gets the choice. */
class ChoosePhotoDialog : DialogFragment() {

    interface OnChoosePhotoListener {
        fun onTakePhoto()
        fun onSelectFromAlbum()
        fun onCancel()
    }

    private var listener: OnChoosePhotoListener? = null

    val isShow: Boolean
        get() = isAdded && dialog?.isShowing == true

    fun setOnChoosePhotoListener(listener: OnChoosePhotoListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChoosePhotoBinding.inflate(inflater, container, false)
        binding.tvDialogChoosePhotoTakePhoto.setOnClickListener { listener?.onTakePhoto() }
        binding.tvDialogChoosePhotoFromAlbum.setOnClickListener { listener?.onSelectFromAlbum() }
        binding.tvDialogChoosePhotoCancel.setOnClickListener { listener?.onCancel() ?: dismiss() }
        return binding.root
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
