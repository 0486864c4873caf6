package com.application.pmfby.core

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerData
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.network.database.AppDatabase
import com.mitador.kotlin.network.database.api_cache.CacheData
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A4: signing out ends the session on the server, clears prefs, Room and the API cache, and opens the start screen. */
@RunWith(ProductTestRunner::class)
class SignOutTest {

    private val server = BackendServer().start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("pmfby.backend")
    }

    @Test
    fun signOutClearsTheSessionAndOpensTheStartScreen() = runBlocking {
        System.setProperty("pmfby.backend", server.baseUrl())
        val password = HashUtils.generateHash("Secret@123")
        server.addAccount("9876543210", password, "POS_AGENT", "Asha")
        // signed in as the sign-in screen does it: the reply saved by UserManagementImpl
        val login = Request.Builder().url(server.baseUrl() + "/api/v2/external/service/login")
            .post("""{"mobile":"9876543210","password":"$password"}""".toRequestBody()).build()
        val reply = OkHttpClient().newCall(login).execute().body!!.string()
        UserManagementImpl.saveUserData(JsonUtils.getModel(reply, ApiResponseData::class.java)!!)
        PmfbyApplication.instance.setUpNetworkLibrary()
        val token = DataProvider.authToken!!
        val context = PmfbyApplication.context
        PMFBYDatabase.getDatabase(context).timerDao().insertTimer(TimerData(0, "T1", 1, 1))
        val cache = AppDatabase.getDatabase(context).cacheDao()
        cache.addCache(CacheData(0, "states", null, "[]", 0, Long.MAX_VALUE))

        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        activity.signOut()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_yes)!!.performClick()
        var restart: Intent? = null
        for (i in 0 until 100) {
            restart = restart ?: shadowOf(activity).nextStartedActivity
            if (restart != null && cache.getCache("states", null, 1) == null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        assertEquals(MainActivity::class.java.name, restart?.component?.className)
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(server.accountForToken(token))
        assertFalse(SharedPreferencesUtil.has("token"))
        assertNull(PMFBYDatabase.getDatabase(context).timerDao().getTimer("T1"))
        assertNull(cache.getCache("states", null, 1))
    }
}
