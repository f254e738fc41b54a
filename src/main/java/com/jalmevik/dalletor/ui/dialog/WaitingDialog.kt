package com.jalmevik.dalletor.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogWaitingBinding

/**
 * A spinner over the screen while a sign-in request runs; it cannot be cancelled by the user, the
 * caller dismisses it when the answer comes.
 */
class WaitingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back and outside touches do not close it; only the caller's dismiss does.
        isCancelable = false
        return DialogWaitingBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // A transparent window so only the spinner layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Dismissing before the dialog was shown (or after it was removed) does nothing. */
    override fun dismiss() {
        // Allowing state loss keeps a dismiss that arrives after the state was saved from
        // throwing.
        if (isAdded) super.dismissAllowingStateLoss()
    }
}
