package com.application.pmfby.notification

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** F2: a link that opens the app names the screen in its query; without a link the main screen opens. */
@RunWith(ProductTestRunner::class)
class DeepLinkTest {

    @After
    fun clearPreferences() = SharedPreferencesUtil.clearAll()

    /** A tapped link goes, as Android sends it, to the activity whose filter takes it; no link opens the handler by name. */
    private fun open(link: String?): List<Intent> {
        val intent = if (link == null) Intent(PmfbyApplication.context, DeepLinkHandlerActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).let { tapped ->
            val taker = PmfbyApplication.context.packageManager.resolveActivity(tapped, 0)?.activityInfo ?: throw AssertionError("No activity takes $link")
            tapped.setClassName(taker.packageName, taker.name)
        }
        assertEquals(DeepLinkHandlerActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(PmfbyApplication.instance).nextStartedActivity }.toList()
    }

    @Test
    fun aLinkOpensTheScreenItNames() {
        SharedPreferencesUtil.save("token", "session-token")
        val opened = open("https://pmfby.gov.in/open?type=2000&class_name=${WebViewActivity::class.java.name}&link=https%3A%2F%2Fclaims.example%2F7")
            .single { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("https://claims.example/7", opened.getBundleExtra("activityData")?.getString("link"))

        assertEquals(listOf(MainActivity::class.java.name), open(null).map { it.component?.className })
    }
}
