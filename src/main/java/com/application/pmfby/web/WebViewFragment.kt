package com.application.pmfby.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentWebViewBinding

/**
 * Shows the page named by the "link" of its data in a WebView. The progress bar runs while the
 * page loads; a failed load shows the error layout, whose retry button loads the page again.
 */
class WebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.webViewProgressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webViewProgressBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    binding.webViewProgressBar.visibility = View.GONE
                    binding.webView.visibility = View.GONE
                    binding.webViewErrorLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.btnRetry.setOnClickListener {
            binding.webViewErrorLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.webView.reload()
        }
        getAppData()?.getString("link")?.let { binding.webView.loadUrl(it) }
    }

    /**
     * Goes one page back in the WebView's history; false when there is no page to go back to.
     */
    fun canGoBack(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    companion object {
        fun newInstance(appData: Bundle?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.setAppData(appData)
            return fragment
        }
    }
}
