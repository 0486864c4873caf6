package com.application.pmfby.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.web.WebViewActivity
import com.google.firebase.messaging.RemoteMessage
import com.mitador.kotlin.network.database.AppDatabase
import com.mitador.kotlin.network.database.api_cache.CacheData
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F1: push messages as FCMService receives them, and a tapped notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val service = Robolectric.buildService(FCMService::class.java).create().get()

    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", "Claim update")
        putString("gcm.notification.body", "Your survey is scheduled")
        data.forEach { (key, value) -> putString(key, value) }
    })

    @Test
    fun aTappedNotificationOpensTheScreenItNames() {
        SharedPreferencesUtil.save("token", "session-token")
        service.onMessageReceived(message("type" to "2000", "class_name" to WebViewActivity::class.java.name, "link" to "https://claims.example/1"))

        val manager = PmfbyApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Claim update", notification.extras.getString("android.title"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationHandleActivity::class.java.name, tap.component?.className)

        val handler = Robolectric.buildActivity(NotificationHandleActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(handler.isFinishing)
        // in the background the named screen opens over the main screen (a task stack)
        val opened = generateSequence { shadowOf(PmfbyApplication.instance).nextStartedActivity }
            .single { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("https://claims.example/1", opened.getBundleExtra("activityData")?.getString("link"))
    }

    @Test
    fun forcedSignOutClearsTheSessionAndCacheResetEmptiesTheApiCache() = runBlocking {
        SharedPreferencesUtil.save("token", "session-token")
        service.onMessageReceived(message("type" to "999"))
        assertFalse(SharedPreferencesUtil.has("token"))
        assertTrue(SharedPreferencesUtil.getBoolean("force_logout", false))

        val cache = AppDatabase.getDatabase(PmfbyApplication.context).cacheDao()
        cache.addCache(CacheData(0, "states", null, "[]", 0, Long.MAX_VALUE))
        service.onMessageReceived(message("type" to "900"))
        var left: CacheData? = cache.getCache("states", null, 1)
        for (i in 0 until 50) {
            if (left == null) break
            Thread.sleep(100)
            left = cache.getCache("states", null, 1)
        }
        assertNull(left)
        assertFalse(shadowOf(PmfbyApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.any())
    }
}
