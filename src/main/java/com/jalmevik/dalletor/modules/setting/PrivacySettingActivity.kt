/*
 * Builds the privacy screen in code, without a layout file. It is a vertical list of two text
 * rows. Each row opens WebFragment on a bundled asset page in Chinese or English, chosen by
 * LangUtil.isChina.
 */
package com.jalmevik.dalletor.modules.setting

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.mine.about.WebFragment
import com.jalmevik.dalletor.util.LangUtil

/** Privacy: the privacy policy and the user agreement the account was made under. */
class PrivacySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lang = if (LangUtil.isChina(this)) "zh" else "en"
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Adds one tappable row. title serves as the row text and as the web page title.
        fun row(title: Int, page: String) = root.addView(TextView(this).apply {
            setText(title)
            textSize = 16f
            // setPadding takes raw pixels, so the spacing varies with screen density.
            setPadding(32, 32, 32, 32)
            // For example, on a Chinese locale the policy row loads PrivacyPolicy_zh.html from the
            // assets.
            setOnClickListener { WebFragment.start(context, getString(title), "file:///android_asset/${page}_$lang.html") }
        })
        row(R.string.privacy_policy, "PrivacyPolicy")
        row(R.string.user_agreement, "UserAgreement")
        setContentView(root)
        title = getString(R.string.privacy)
    }
}
