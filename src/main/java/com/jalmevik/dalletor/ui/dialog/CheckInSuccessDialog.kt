/*
 * Shows a notice that the daily check-in succeeded; it takes no arguments, and onCreate inflates,
 * styles and wires the whole view when the dialog is first shown.
 */
package com.jalmevik.dalletor.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.DialogCheckInSuccessBinding

/** Tells the user the daily check-in went through; the close icon or a tap outside closes it. */
class CheckInSuccessDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCheckInSuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The transparent window lets the root's own background drawable, set below, be the
        // dialog's only visible frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        binding.root.setBackgroundResource(R.drawable.util_dialog_bg)
        binding.ivFrame.setImageResource(R.drawable.util_check_in_frame)
        binding.ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        binding.tvScore.setText(R.string.util_check_in_success)
        binding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.util_text_main))
        // The close icon only dismisses; a tap outside closes the dialog too, through
        // setCanceledOnTouchOutside above.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
