package com.jalmevik.dalletor.ui.base

import androidx.fragment.app.DialogFragment

/**
 * The dialog-fragment base; its dialogs build their own views.
 */
open class BaseDialogFragment : DialogFragment()
