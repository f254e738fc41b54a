/*
 * Started through start, which packs the title and URL into arguments for ContentActivity to pass
 * on. onCreateView reads them back under the same keys.
 */
package com.jalmevik.dalletor.ui.mine.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.jalmevik.dalletor.databinding.FragmentWebBinding
import com.jalmevik.dalletor.ui.ContentActivity

/** A page (agreement, privacy policy) under a title, in ContentActivity; the title bar closes it. */
class WebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebBinding.inflate(inflater, container, false)
        binding.layoutTopbar.tvTitle.text = arguments?.getString(KEY_TITLE)
        binding.layoutTopbar.tvTitle.setOnClickListener { requireActivity().finish() }
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        binding.webAbout.webViewClient = WebViewClient()
        // A missing URL loads a blank page.
        binding.webAbout.loadUrl(arguments?.getString(KEY_URL) ?: "about:blank")
        return binding.root
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context?, title: String, url: String) {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_URL, url)
            // With a null context nothing starts. The class's canonical name tells ContentActivity
            // which fragment to create.
            ContentActivity.startContentActivity(context ?: return, WebFragment::class.java.canonicalName, bundle)
        }
    }
}
