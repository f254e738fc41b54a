package com.jalmevik.dalletor.mvvm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.jalmevik.dalletor.databinding.PictureAlertDialogBinding

/**
 * The loading dialog of the base screens: a spinner that the back key does not close.
 */
class PictureLoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(PictureAlertDialogBinding.inflate(layoutInflater).root)
        // Neither the back key nor an outside touch closes it; only dismiss does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
