/*
 * Shows only the cached-data choice, hiding the health-data block and its list. Select-all mirrors
 * into that one box. When the box is checked, Clear deletes everything under the internal and
 * external cache directories.
 */
package com.jalmevik.dalletor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityClearDataBinding
import com.jalmevik.dalletor.util.ToastUtils

/** Clears the app's cached files (downloads, pictures picked for upload and the like). */
class ClearDataActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityClearDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTopbar.tvTitle.setText(R.string.clear_data)
        binding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        binding.clHealthData.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        binding.cbAllChecked.setOnCheckedChangeListener { _, checked -> binding.cbCachedData.isChecked = checked }
        binding.btnClear.setOnClickListener {
            // Nothing happens unless the cached-data box is checked.
            if (!binding.cbCachedData.isChecked) return@setOnClickListener
            // listFiles returns null when the directory can't be read, and externalCacheDir is
            // null without shared storage; either case skips that deletion. The toast shows
            // whatever each delete returned.
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
            ToastUtils.show(R.string.clear_data_done)
        }
    }
}
