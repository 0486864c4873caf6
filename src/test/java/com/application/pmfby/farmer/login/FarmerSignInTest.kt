/*
 * Covers the sign-in paths from the farmer app's start screen: OTP sign-in for a registered
 * farmer, password sign-in, OTP sign-in with the captcha flag on in remote config, and OTP
 * verification for a guest. JUnit 4 makes a new instance of the class for each test, so each test
 * gets its own backend rule and the accounts it adds. The shared signInWithOtp helper checks the
 * mobile screen's layout and button state before typing. Each test then reads shared preferences
 * to see what kind of session was stored.
 */
package com.application.pmfby.farmer.login

import android.text.InputType
import android.view.View
import android.widget.EditText
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.captcha
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.placeOf
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job B1: from the farmer app's start, a farmer signs in with an OTP or a password, and a guest verifies a mobile. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
class FarmerSignInTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * A getter rather than a stored field, so every use reads the server held by this test's rule.
     */
    private val backend get() = running.server

    /** Carousel -> mobile under its [heading] (no captcha nor password asked for) -> the button's [word] -> OTP -> the dashboard, in the activity the sign-in starts. */
    private fun signInWithOtp(onboardingButton: Int, mobile: String, word: String, heading: String) {
        val start = StartScreen.startApp()
        tap(start.fragment, onboardingButton)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        assertFalse(verifyMobile.requireView().findViewById<View>(R.id.et_captcha)!!.isShown)
        assertFalse(verifyMobile.requireView().findViewById<View>(R.id.et_password)!!.isShown)
        // The heading, the field, then the button, which waits for ten digits
        val page = verifyMobile.requireView()
        readsInOrder(page, heading, word)
        val field = page.findViewById<View>(R.id.et_mobile_number)!!
        // getLocationInWindow fills the two-element array with x then y, so index 1 is the field's
        // top edge in window coordinates.
        val fieldTop = IntArray(2).also { field.getLocationInWindow(it) }[1]
        // Together the two comparisons require the heading to end above the field and the field to
        // end above the button, so the three stack top to bottom without overlap.
        assertTrue(placeOf(page, heading).bottom <= fieldTop && fieldTop + field.height <= placeOf(page, word).top)
        assertFalse(page.findViewById<View>(R.id.tv_send_otp)!!.isEnabled)
        type(verifyMobile, R.id.et_mobile_number, mobile)
        tapWord(verifyMobile, word)
        val verifyOtp = waitForScreen<VerifyOtpFragment>(start.activity)
        // The OTP typed is the last one the backend issued for this mobile.
        type(verifyOtp, R.id.et_otp, backend.lastOtp(mobile))
        tap(verifyOtp, R.id.btn_verify_otp)
        // The dashboard is looked for in the activity started next, not in the start activity.
        waitForScreen<FarmerDashboardFragment>(nextActivity())
    }

    @Test
    fun b1FarmerSignsInWithAnOtpAndTheSessionIsSaved() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        signInWithOtp(R.id.tv_login, "9876543210", "Login with OTP", "Enter mobile number")
        // The token is read with an empty default, and the account it maps to must be the very
        // account the backend created.
        val token = SharedPreferencesUtil.getString("token", "")
        assertEquals(farmer, backend.accountForToken(token))
        assertEquals(farmer.id, SharedPreferencesUtil.getString("user_id", ""))
        // The secret key and initialization vector saved on the device must equal, in that order,
        // the pair the backend holds for this token's session.
        assertEquals(
            backend.sessionKeys(token),
            listOf(SharedPreferencesUtil.getString("secret_key", ""), SharedPreferencesUtil.getString("initialization_vector", ""))
        )
        // The default is true, so this passes only if sign-in wrote false explicitly.
        assertFalse(SharedPreferencesUtil.getBoolean("guest_user", true))
    }

    @Test
    fun b1FarmerSignsInWithThePasswordAsTyped() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        val start = StartScreen.startApp()
        tap(start.fragment, R.id.tv_login)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        type(verifyMobile, R.id.et_mobile_number, "9876543210")
        tapWord(verifyMobile, "Enter password")
        val verifyPassword = waitForScreen<VerifyPasswordFragment>(start.activity)
        val password = verifyPassword.requireView().findViewById<EditText>(R.id.et_password)!!
        // The class and password variation combined by or form the input type of a masked text
        // password field; any other variation fails the equality.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
        type(verifyPassword, R.id.et_password, "secret")
        tapWord(verifyPassword, "Login")
        waitForScreen<FarmerDashboardFragment>(nextActivity())
        assertEquals(farmer, backend.accountForToken(SharedPreferencesUtil.getString("token", "")))
    }

    @Test
    fun b1WithTheCaptchaServiceOnTheOtpIsAskedForOnlyAfterTheCaptchaIsVerified() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("enable_captcha_service", "true") // shipped off: this is the other path
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        val start = StartScreen.startApp()
        tap(start.fragment, R.id.tv_login)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        // The captcha's answer is fetched before anything is typed, so it can be entered after the
        // empty attempt has been refused.
        val answer = captcha(verifyMobile, backend)
        val captchaField = verifyMobile.requireView().findViewById<TextInputLayout>(R.id.til_captcha)!!
        type(verifyMobile, R.id.et_mobile_number, "9876543210")
        tapWord(verifyMobile, "Login with OTP") // no answer typed
        // The error is set on the TextInputLayout wrapping the field, so it is read from there.
        assertEquals("Enter captcha", captchaField.error)
        type(verifyMobile, R.id.et_captcha, answer)
        tapWord(verifyMobile, "Login with OTP")
        waitForScreen<VerifyOtpFragment>(start.activity)
        // Only the POST lines of the backend log are kept, each cut to its last path segment. The
        // exact two-item list requires the captcha to be posted before the mobile validation, with
        // no other POST.
        assertEquals(listOf("POST captcha", "POST farmerMobileValidation"), backend.log().filter { it.startsWith("POST") }.map { "POST " + it.substringAfterLast('/') })
    }

    @Test
    fun b1GuestVerifiesAnUnregisteredMobile() {
        // Same helper, but with the guest button, its own button word and heading, and a mobile
        // never added to the backend.
        signInWithOtp(R.id.tv_continue_as_guest, "9123456780", "Send OTP", "Verify your mobile number to continue")
        assertTrue(backend.isMobileVerified("9123456780"))
        assertTrue(SharedPreferencesUtil.getBoolean("guest_user", false))
        // A guest session stores no token at all, which has() checks without relying on a default
        // value.
        assertFalse(SharedPreferencesUtil.has("token"))
    }
}
