/*
 * Shows web content in a slide-up activity. onCreate sets the title from the appData "title" entry
 * and puts a WebViewFragment built from appData into fragment_container, and the close icon
 * finishes the activity.
 */
package com.application.pmfby.web

import android.os.Bundle

import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideUp
import com.application.pmfby.databinding.ActivityWebViewBinding
import com.mitador.kotlin.views.TextViewPlus

class WebViewActivity : BaseActivitySlideUp() {

    private lateinit var binding: ActivityWebViewBinding

    var resourceUri: String? = null
    var tvActivityTitle: TextViewPlus? = null
    /**
     * Default back handling runs only when the current fragment is not a WebViewFragment, or when
     * its canGoBack() returns false.
     */
    override fun onBackPressed() {
        if (currentFragment is WebViewFragment) {
            if (!(currentFragment as WebViewFragment).canGoBack()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvActivityTitle =  findViewById(R.id.tv_title)

        try {

            // With null appData the title becomes null, and any exception here is only logged, so
            // the fragment is still added.
            binding.tvTitle.text = appData?.getString("title")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (resourceUri == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, WebViewFragment.newInstance(appData), "")
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, WebViewFragment.newInstance(appData), "")
                .commit()
        }

        binding.ivClose.setOnClickListener { finish() }

    }
}
