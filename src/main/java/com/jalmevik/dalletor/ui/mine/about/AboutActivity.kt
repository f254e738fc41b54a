/*
 * Fills the page from resources and the installed package info. It opens the agreement and the
 * privacy policy as bundled HTML assets in WebFragment, in Chinese or English.
 */
package com.jalmevik.dalletor.ui.mine.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityAboutBinding
import com.jalmevik.dalletor.util.LangUtil

/** About: the app's name and version, and its user agreement and privacy policy. */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTopbar.tvTitle.setText(R.string.about)
        // Tapping the title bar closes the screen.
        binding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        binding.tvAboutAppName.setText(R.string.app_name)
        val info = packageManager.getPackageInfo(packageName, 0)
        // versionName can be null, so an empty string takes its place; the long version code
        // follows it in about_version.
        binding.tvAboutAppVersion.text = getString(R.string.about_version, info.versionName ?: "", info.longVersionCode)
        binding.tvCopyright.setText(R.string.about_copyright)
        binding.tvUserHealthAgreement.setText(R.string.user_agreement)
        binding.tvAboutPrivacyStatement.setText(R.string.privacy_policy)
        // Any locale for which LangUtil.isChina is false gets the English asset, e.g.
        // UserAgreement_en.html.
        val lang = if (LangUtil.isChina(this)) "zh" else "en"
        binding.tvUserHealthAgreement.setOnClickListener {
            WebFragment.start(this, getString(R.string.user_agreement), "file:///android_asset/UserAgreement_$lang.html")
        }
        binding.tvAboutPrivacyStatement.setOnClickListener {
            WebFragment.start(this, getString(R.string.privacy_policy), "file:///android_asset/PrivacyPolicy_$lang.html")
        }
    }
}
