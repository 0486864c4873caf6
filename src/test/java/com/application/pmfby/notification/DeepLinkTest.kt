package com.application.pmfby.notification

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F2: a link that opens the app names the screen in its query; without a link the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun open(link: String?): List<Intent> {
        val intent = Intent(PmfbyApplication.context, DeepLinkHandlerActivity::class.java).setData(link?.let { Uri.parse(it) })
        Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(PmfbyApplication.instance).nextStartedActivity }.toList()
    }

    @Test
    fun aLinkOpensTheScreenItNames() {
        SharedPreferencesUtil.save("token", "session-token")
        val opened = open("https://app.example/open?type=2000&class_name=${WebViewActivity::class.java.name}&link=https%3A%2F%2Fclaims.example%2F7")
            .single { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("https://claims.example/7", opened.getBundleExtra("activityData")?.getString("link"))

        assertEquals(listOf(MainActivity::class.java.name), open(null).map { it.component?.className })
    }
}
