package com.application.pmfby.dashboard.home

import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job A1: staff sign in with mobile, hashed password and captcha; the role picks the dashboard. */
@RunWith(ProductTestRunner::class)
class StaffSignInTest {
    private val backend = BackendServer()

    @Before
    fun startBackend() {
        SharedPreferencesUtil.clearAll()
        backend.start()
        System.setProperty("pmfby.backend", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        SharedPreferencesUtil.clearAll() // the app's preferences live in a static: none reach the next test
        System.clearProperty("pmfby.backend")
        backend.stop()
    }

    @Test
    @Config(manifest = "aide")
    fun a1PosAgentSignsInWithACaptchaAndThePosDashboardOpens() {
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        val onboarding = StartScreen.startApp()
        FirebaseRemoteConfig.getInstance().setRemoteValue("enable_captcha_service", "true")
        tap(onboarding.fragment, R.id.tv_login)
        val login = waitForScreen<NewLoginFragment>(onboarding.activity)
        waitFor("a captcha") { backend.lastCaptchaAnswer() != null }
        type(login, R.id.et_mobile_number, "9876543210")
        type(login, R.id.et_password, "secret")
        type(login, R.id.et_captcha, backend.lastCaptchaAnswer())
        tap(login, R.id.tv_login)

        val handOver = nextIntent()
        val activityData = handOver.getBundleExtra("activityData")!!
        assertEquals("posh_dashboard", activityData.getString("source"))
        assertEquals(agent, backend.accountForToken(SharedPreferencesUtil.getString("token", "")))
        // A first sign-in goes on to choosing a scheme (job A5, not built yet); this stands in for
        // its Skip, which hands over to the dashboard with skip = true.
        activityData.putBoolean("skip", true)
        handOver.putExtra("activityData", activityData)
        waitForScreen<PosDashboardFragment>(start(handOver))
    }

    @Test
    @Config(manifest = "survey")
    fun aWrongPasswordShowsTheServersError() {
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "SURVEYOR", "Ravi")
        val login = StartScreen.startApp()
        type(login.fragment, R.id.et_mobile_number, "9876543210")
        type(login.fragment, R.id.et_password, "not the secret")
        tap(login.fragment, R.id.tv_login)
        waitFor("the server's error") { snackbarText(login.activity) != null }
        assertTrue(snackbarText(login.activity)!!.startsWith("Invalid mobile number or password"))
        assertFalse(SharedPreferencesUtil.has("token"))
    }

    @Test
    @Config(manifest = "survey")
    fun anEmptyMobileIsRefusedBeforeAnyRequest() {
        val login = StartScreen.startApp()
        type(login.fragment, R.id.et_password, "secret")
        tap(login.fragment, R.id.tv_login)
        val mobile = login.fragment.requireView().findViewById<TextInputLayout>(R.id.til_mobile_number)!!
        assertEquals(login.activity.getString(R.string.enter_10_digit_mobile_number), mobile.error)
        assertFalse(backend.log().any { it.endsWith("/login") })
    }
}
