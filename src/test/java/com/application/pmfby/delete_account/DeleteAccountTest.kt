/*
 * Drives account deletion end to end through the UI, against the backend held by the
 * SignInSteps.Backend rule. A POS agent signs in, opens Delete account from the drawer, gives
 * consent, and confirms with the OTP the backend sent. The test then checks that the token no
 * longer maps to an account, that the token preference is gone, and that MainActivity is restarted
 * with a cleared task. It finally reopens the app and expects the same credentials to be refused.
 */
package com.application.pmfby.delete_account

import android.content.Intent
import android.view.View
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.NewLoginFragment
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.registration.AccountSteps.forgetStartedActivities
import com.application.pmfby.registration.AccountSteps.nextActivityOf
import com.application.pmfby.registration.AccountSteps.tapDrawerItem
import com.application.pmfby.registration.AccountSteps.tapIn
import com.application.pmfby.registration.AccountSteps.waitForSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job A3: a POS agent deletes the account from the drawer with a mobile OTP; signed out, the account no longer signs in. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "aide")
class DeleteAccountTest {
    /**
     * The rule provides a fresh backend for each test.
     */
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server

    @Test
    fun a3DeletedAfterTheOtpSignedOutAndNoLongerSignsIn() {
        // The account stores the hash of "secret", and the sign-ins below type the plain word.
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        val main = start(posAgentSignsIn(backend, "9876543210", "secret", "PMFBY"))
        // The token is read before deleting, so that afterwards the backend can be asked whether
        // it still belongs to anyone.
        val token = SharedPreferencesUtil.getString("token", "")
        tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
        tapDrawerItem(main, R.id.nav_delete_account)
        val delete = waitForScreen<FragmentDeleteAccount>(nextActivityOf(SingleViewActivity::class.java))
        assertFalse(delete.requireView().findViewById<View>(R.id.tv_proceed)!!.isEnabled) // not before the consent
        // Gives the view's top edge in window coordinates, which is index 1 of the x,y pair.
        fun top(id: Int) = IntArray(2).also { delete.requireView().findViewById<View>(id)!!.getLocationInWindow(it) }[1]
        assertTrue(top(R.id.tv_title) < top(R.id.cb_consent)) // the screen's title, then the consent
        tap(delete, R.id.cb_consent)
        tapWord(delete, "Proceed")
        val otp = waitForSheet<MobileOtpVerificationBottomSheet>(delete)
        // The OTP is the last one the backend sent to this mobile.
        type(otp, R.id.et_otp, backend.lastOtp("9876543210"))
        tapIn(otp, R.id.btn_verify_otp)
        tapIn(waitForSheet<SuccessBottomSheet>(delete), R.id.iv_close)

        assertNull(backend.accountForToken(token))
        assertFalse(SharedPreferencesUtil.has("token"))
        // Started intents are taken one by one until the MainActivity restart; if none remains,
        // the sequence ends and first throws.
        val restart = generateSequence { nextIntent() }.first { it.component?.className == MainActivity::class.java.name }
        // FLAG_ACTIVITY_CLEAR_TASK keeps Back from returning to the signed-in screens.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        forgetStartedActivities()
        // The app is started fresh, so the sign-in below goes through the normal onboarding.
        val onboarding = StartScreen.startApp() // opened again
        tap(onboarding.fragment, R.id.tv_login)
        val login = waitForScreen<NewLoginFragment>(onboarding.activity)
        type(login, R.id.et_mobile_number, "9876543210")
        type(login, R.id.et_password, "secret")
        tap(login, R.id.tv_login)
        waitFor("the sign-in refused") { snackbarText(login.requireActivity()) != null }
        // The same mobile and password that worked before deletion are now refused.
        assertTrue(snackbarText(login.requireActivity())!!.startsWith("Invalid mobile number or password"))
    }
}
