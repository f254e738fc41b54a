package com.jalmevik.dalletor.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.DialogAskBinding

/**
 * A question with two buttons: left (cancel by default) and right (confirm by default).
 *
 * Either set listeners for the buttons (setCancelListener for the left one,
 * setOnConfirmClickListener for the right one; these do not dismiss, the listener does), or pass
 * [listener], which gets `true` for the right button and `false` for the left one, after which the
 * dialog closes itself. A left button without any listener just closes the dialog.
 */
class AskDialog @JvmOverloads constructor(
    context: Context,
    private val message: String,
    private val listener: ((dialog: AskDialog, which: Boolean) -> Unit)? = null
) : Dialog(context) {

    /**
     * Inflated at construction, so setters called before show, and before onCreate, can already
     * bind the views.
     */
    private val binding = DialogAskBinding.inflate(LayoutInflater.from(context))
    private var title: String? = null
    private var leftText: String = context.getString(R.string.util_cancel)
    private var rightText: String = context.getString(R.string.util_confirm)
    private var rightTextColor: Int? = null
    private var messageGravity = Gravity.CENTER
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 80% of the screen width, e.g. 1080 px gives 864 px.
            it.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.root.setBackgroundResource(R.drawable.util_dialog_bg)
        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.util_text_main))
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, R.color.util_text_secondary))
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.util_accent))
        // Runs after the default colours, so a colour from setRightButtonTextColor overrides the
        // accent.
        bindViews()
        binding.tvCancel.setOnClickListener { v ->
            val cancel = cancelListener
            when {
                // A cancel listener replaces the default entirely: listener is not called and the
                // dialog stays open.
                cancel != null -> cancel.onClick(v)
                else -> {
                    listener?.invoke(this, false)
                    dismiss()
                }
            }
        }
        binding.tvConfirm.setOnClickListener { v ->
            val confirm = confirmListener
            // As with cancel: a confirm listener must dismiss the dialog itself.
            if (confirm != null) {
                confirm.onClick(v)
            } else {
                listener?.invoke(this, true)
                dismiss()
            }
        }
    }

    /** A bold first line above the message. */
    fun setTitle(title: String): AskDialog {
        this.title = title
        bindViews()
        return this
    }

    /** Text of the right (confirm) button. */
    fun setPositiveButton(text: String): AskDialog {
        setRightButtonText(text)
        return this
    }

    /** Text of the left (cancel) button. */
    fun setNegativeButton(text: String): AskDialog {
        setLeftButtonText(text)
        return this
    }

    fun setLeftButtonText(text: String) {
        leftText = text
        bindViews()
    }

    fun setRightButtonText(text: String) {
        rightText = text
        bindViews()
    }

    fun setRightButtonTextColor(color: Int) {
        rightTextColor = color
        bindViews()
    }

    /** Gravity of the message text, e.g. Gravity.LEFT for a long explanation. */
    fun setMessageGravity(gravity: Int) {
        messageGravity = gravity
        bindViews()
    }

    fun setOnConfirmClickListener(listener: View.OnClickListener) {
        confirmListener = listener
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = listener
    }

    private fun bindViews() {
        // Built from scratch on every call, so repeated setters never stack titles.
        val text = SpannableStringBuilder()
        title?.let {
            text.append(it)
            // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to the text appended after the
            // title.
            text.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append("\n\n")
        }
        text.append(message)
        binding.tvContent.text = text
        binding.tvContent.gravity = messageGravity
        binding.tvCancel.text = leftText
        binding.tvConfirm.text = rightText
        // Without a colour set, the one already on the button stays.
        rightTextColor?.let { binding.tvConfirm.setTextColor(it) }
    }
}
