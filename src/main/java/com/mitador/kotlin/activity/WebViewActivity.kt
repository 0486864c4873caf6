/*
 * Only sets activity_web_view as the content view, after CoreBaseActivity has run its own
 * onCreate.
 */
package com.mitador.kotlin.activity

import android.os.Bundle

import com.mitador.kotlin.R
import com.mitador.kotlin.core.CoreBaseActivity

class WebViewActivity : CoreBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
    }
}
