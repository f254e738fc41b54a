/*
 * Fills the details screen once in onCreate from the app's stored watch values; nothing updates
 * while the screen is open.
 */
package com.jalmevik.dalletor.ui.device

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityDeviceInfoBinding

/** The bound watch's details: its name, address, product id and firmware version. */
class DeviceInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeviceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTopbar.tvTitle.text = getString(R.string.device_info)
        // Tapping the title closes the screen.
        binding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        // An empty stored name falls back to the Bluetooth device's name, or to an empty string
        // when there is no device.
        binding.tvDeviceName.text = getString(R.string.device_info_name, SPWatch.name.ifEmpty { HealthApplication.device?.name ?: "" })
        // The address shown is the bound id.
        binding.tvDeviceMac.text = getString(R.string.device_info_mac, HealthApplication.deviceId)
        binding.tvDevicePid.text = getString(R.string.device_info_pid, SPWatch.pid)
        binding.tvDeviceVersion.text = getString(R.string.device_info_version, SPWatch.version)
    }
}
