package com.jalmevik.dalletor.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dalletor.lib.core.util.DialogUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.DialogPermissionBinding
import permissions.dispatcher.PermissionRequest

/**
 * Explains why [permission] is needed before it is asked for. With a pending [request] (the
 * rationale step of PermissionsDispatcher) "Allow" goes on with the system prompt and "Not now"
 * cancels it; without one (the user chose "never ask again") "Allow" opens the app's settings,
 * the only place left to grant it.
 */
class PermissionDialog(
    private val permission: String,
    private val request: PermissionRequest?
) : DialogFragment() {
    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this("", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionBinding.inflate(inflater, container, false)
        val context = requireContext()
        binding.root.setBackgroundResource(R.drawable.util_dialog_bg)
        binding.tvDialogPermissionTitle.setText(R.string.util_permission_title)
        binding.tvDialogPermissionTitle.setTextColor(ContextCompat.getColor(context, R.color.util_text_main))
        binding.tvDialogPermissionContent.setText(DialogUtil.getPermissionTips(permission))
        binding.tvDialogPermissionContent.setTextColor(ContextCompat.getColor(context, R.color.util_text_secondary))
        binding.btnChoseRequire.setText(R.string.util_permission_allow)
        binding.btnChoseNoRequire.setText(R.string.util_permission_deny)
        binding.btnChoseRequire.setOnClickListener {
            dismiss()
            if (request != null) {
                request.proceed()
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                startActivity(intent)
            }
        }
        binding.btnChoseNoRequire.setOnClickListener {
            dismiss()
            request?.cancel()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
