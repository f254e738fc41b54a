package com.jalmevik.dalletor.ui.sports.ui.set

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentSportPermissionBinding

/**
 * Background protection: why the app must keep running during a sport and with the watch, and a
 * way to the system's battery settings for the app. Shown in ContentActivity.
 */
class SportPermissionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSportPermissionBinding.inflate(inflater, container, false)
        binding.layoutTopbar.tvTitle.setText(R.string.background_protection)
        // The title bar works as the back button: a tap closes the hosting activity, not only this
        // fragment.
        binding.layoutTopbar.tvTitle.setOnClickListener { requireActivity().finish() }
        // This screen shows only the tip; the permission list stays hidden.
        binding.rvSportPermission.visibility = View.GONE
        binding.tvPermissionTip.setText(R.string.background_protection_tips)
        binding.tvPermissionTip.setOnClickListener {
            // The "package:" URI opens the system's details page for this app's own package.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
        }
        return binding.root
    }
}
