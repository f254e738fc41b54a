package com.jalmevik.dalletor.ui.base

import androidx.fragment.app.DialogFragment

/**
 * The dialog-fragment base; its dialogs build their own views.
 */
open class BaseDialogFragment : DialogFragment() {
    /** The screen's width in pixels, which the dialogs size themselves by. */
    protected val screenWidth: Int get() = resources.displayMetrics.widthPixels
}
