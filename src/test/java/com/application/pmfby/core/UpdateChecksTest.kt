/*
 * Checks two guards with fakes in place. For the forced update, Remote Config's app_settings is
 * set and Play's FakeAppUpdateManager is put into MainActivity between create and start; the
 * update sheet's OK then drives the fake's immediate flow. For the root check, a package is
 * installed on the shadow package manager and the splash runs until it asks for the main screen,
 * which then shows the validity sheet with the rooted title.
 */
package com.application.pmfby.core

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.SplashActivity
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** F3: the POS dashboard checks for an update: Remote Config's app_settings forces one that Play's update flow carries out; a rooted device is told the app won't run. */
@RunWith(ProductTestRunner::class)
class UpdateChecksTest {
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server

    @Test
    fun theDashboardOpensTheForcedUpdateSheetWhoseOkStartsPlaysImmediateUpdate() {
        // Version 60 is the same version code the fake reports as available below, with
        // force_update set.
        PmfbyApplication.instance.remoteConfig.setRemoteValue("app_settings", """{"error":false,"data":{"version":60,"force_update":1}}""")
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        // Only create() here, so the fake manager can replace the real one before start and resume
        // run the check.
        val dashboard = Robolectric.buildActivity(MainActivity::class.java, posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")).create()
        // Play's update service is its fake here
        val play = FakeAppUpdateManager(dashboard.get()).apply { setUpdateAvailable(60, AppUpdateType.IMMEDIATE) }
        dashboard.get().appUpdateManager = play
        dashboard.start().resume()
        // Lets the check posted on resume run, and the sheet's fragment transaction commit.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = dashboard.get().supportFragmentManager.fragments.filterIsInstance<BottomSheetUpdateApp>().single()
        assertTrue(dashboard.get().supportFragmentManager.fragments.none { it is BottomSheetAppValidityExpired }) // an unrooted device runs the app
        // tv_later is GONE, so a forced update offers no way to put it off.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.tv_later)!!.visibility)
        SignInSteps.tap(sheet, R.id.tv_ok)
        shadowOf(Looper.getMainLooper()).idle()
        // The flag becomes true once the app has started an IMMEDIATE flow on the fake.
        assertTrue(play.isImmediateFlowVisible)
    }

    @Test
    fun aRootedDeviceIsToldTheAppWontRun() {
        // Installs a package whose presence the app's root check reacts to.
        shadowOf(PmfbyApplication.instance.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        // as on Android, the main screen is created while the splash that started it is still shown
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        var next: Intent? = null
        // Thirty ticks of 100 ms give the splash up to three seconds of looper time. The ?: keeps
        // the first activity it started and ignores any later ones.
        for (tick in 1..30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = next ?: shadowOf(splash.get()).nextStartedActivity
        }
        // MainActivity is built from the intent the splash produced, as Android would launch it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetAppValidityExpired>().single()
        assertEquals(main.getString(R.string.rooted_device_detected), sheet.requireView().findViewById<TextView>(R.id.textTitle)!!.text.toString())
    }
}
