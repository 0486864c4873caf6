package com.application.pmfby.web

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A7: the onboarding's privacy policy link opens the page Remote Config names in the web view. */
@RunWith(ProductTestRunner::class)
class PrivacyPolicyTest {
    @get:Rule
    val running = SignInSteps.Backend()

    @Test
    fun privacyPolicyOpensInTheWebView() {
        PmfbyApplication.instance.remoteConfig.setRemoteValue("privacy_policy_link", "https://policy.example/privacy")
        val screen = StartScreen.startApp()
        SignInSteps.tap(screen.fragment, R.id.tv_privacy_policy)

        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(web.getString(R.string.privacy_policy), web.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertFalse(web.findViewById<View>(R.id.iv_navigation)!!.isShown) // nothing wires a back arrow; close is there
        assertTrue(SignInSteps.standsBeside(web.findViewById(R.id.iv_close)!!, web.findViewById(R.id.tv_title)!!)) // the title beside close
        assertEquals("https://policy.example/privacy", shadowOf(web.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
        // The error block (its message and Retry) shows only when loading fails.
        assertEquals(View.GONE, web.findViewById<View>(R.id.web_view_error_layout)!!.visibility)
        assertFalse(web.findViewById<View>(R.id.btn_retry)!!.isShown)
    }
}
