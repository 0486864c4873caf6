/*
 * Runs the password jobs end to end in three app flavours chosen by the @Config manifest. The
 * survey and farmer tests reset a password through ForgetPasswordFragment and
 * ResetPasswordFragment, and the aide test has a POS agent change it in ChangePasswordFragment
 * from the drawer. resetWithOtp is shared by the reset paths and must follow the tap that starts
 * the reset activity, since it begins by starting the next intent. The tests check the outcome on
 * the backend too, through the stored password or the token's account. One test swaps the OTP
 * route to check that the loader is hidden after an empty reply.
 */
package com.application.pmfby.dashboard.home

import android.view.View
import backend.BackendServer
import backend.Reply
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.showsMasked
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.application.pmfby.farmer.login.VerifyMobileFragment
import com.application.pmfby.farmer.login.VerifyPasswordFragment
import com.application.pmfby.registration.AccountSteps.nextActivityOf
import com.application.pmfby.registration.AccountSteps.tapDrawerItem
import com.application.pmfby.registration.AccountSteps.tapIn
import com.application.pmfby.registration.AccountSteps.waitForSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job A2: a forgotten password reset with an OTP from the sign-in screen (staff and farmer paths), and a password changed from the drawer. */
@RunWith(ProductTestRunner::class)
class PasswordTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val backend get() = running.server

    /** On the OTP screen a wrong OTP first, then the right one; the new password twice; closes the success sheet. */
    private fun resetWithOtp(mobile: String, newPassword: String) {
        // nextActivity starts the next of the app's own intents, so the caller's forgot-password
        // tap must be the one that asked for this screen.
        val forget = waitForScreen<ForgetPasswordFragment>(nextActivity())
        val screen = forget.requireView()
        // The y of a view's top in its window; the checks below compare these tops to fix the
        // order from top to bottom.
        fun top(id: Int) = IntArray(2).also { screen.findViewById<View>(id)!!.getLocationInWindow(it) }[1]
        assertTrue(top(R.id.tv_title) < top(R.id.et_otp) && top(R.id.et_otp) < top(R.id.btn_verify_otp)) // the title, the field, then Verify
        assertFalse(screen.findViewById<View>(R.id.btn_verify_otp)!!.isEnabled) // not before six digits
        assertFalse(screen.findViewById<View>(R.id.tv_resend)!!.isShown) // while the countdown runs
        // Picks an OTP that can't equal the one just issued: "222222" if the backend sent
        // "111111", otherwise "111111". The first attempt is therefore always wrong.
        type(forget, R.id.et_otp, if (backend.lastOtp(mobile) == "111111") "222222" else "111111")
        tapWord(forget, "Verify")
        // The refusal shows as a snackbar once the server has answered.
        waitFor("the wrong OTP refused") { snackbarText(forget.requireActivity()) != null }
        assertTrue(snackbarText(forget.requireActivity())!!.startsWith("Invalid OTP"))
        // The OTP the backend issued for this number, so the second attempt passes.
        type(forget, R.id.et_otp, backend.lastOtp(mobile))
        tapWord(forget, "Verify")
        val reset = waitForScreen<ResetPasswordFragment>(forget.requireActivity())
        type(reset, R.id.et_enter_password, newPassword)
        type(reset, R.id.et_re_enter_password, newPassword)
        assertTrue(showsMasked(reset, R.id.et_re_enter_password)) // masked, as the sign-in's
        readsInOrder(reset.requireView(), "Forgot password", "Change password", newPassword, "Submit") // the title, the form's heading, its fields, then Submit
        assertTrue(SignInSteps.standsBeside(reset.requireView().findViewById(R.id.iv_navigation)!!, reset.requireView().findViewById(R.id.tv_title)!!)) // the title beside the back arrow
        tap(reset, R.id.tv_submit)
        // The reset activity finishes only after the success sheet is closed with its close icon.
        tapIn(waitForSheet<SuccessBottomSheet>(reset), R.id.iv_close)
        // The helper returns once the reset activity is finishing, so the caller is back on the
        // screen that started it.
        waitFor("the reset screen closed") { reset.requireActivity().isFinishing }
    }

    @Test
    @Config(manifest = "survey")
    fun a2AForgottenPasswordIsResetWithAnOtpAndOnlyTheNewOneSignsIn() {
        // The returned account is compared later with the account the session token maps to.
        val surveyor = backend.addAccount("9876543210", HashUtils.generateHash("oldSecret1"), "SURVEYOR", "Ravi")
        val login = StartScreen.startApp()
        type(login.fragment, R.id.et_mobile_number, "9876543210")
        // The mobile is typed before Forgot password is tapped, so the reset starts for that
        // number.
        tap(login.fragment, R.id.tv_forgot_password)
        resetWithOtp("9876543210", "newSecret1")

        type(login.fragment, R.id.et_password, "oldSecret1")
        tap(login.fragment, R.id.tv_login)
        waitFor("the old password refused") { snackbarText(login.activity) != null }
        // The old password no longer matches after the reset, and the refusal reads as a snackbar.
        assertTrue(snackbarText(login.activity)!!.startsWith("Invalid mobile number or password"))
        type(login.fragment, R.id.et_password, "newSecret1")
        tap(login.fragment, R.id.tv_login)
        // The session is checked on the server: the token saved in preferences must map to the
        // surveyor's account.
        waitFor("a session") { backend.accountForToken(SharedPreferencesUtil.getString("token", "")) == surveyor }
    }

    @Test
    @Config(manifest = "survey")
    fun a2AnEmptyReplyToTheOtpCheckLeavesNoSpinnerOverTheScreen() {
        backend.addAccount("9876543210", HashUtils.generateHash("oldSecret1"), "SURVEYOR", "Ravi")
        // Replaces the OTP check's route with a 200 reply of zero bytes, needing no session, since
        // none exists yet.
        backend.route(BackendServer.SERVICE + "validateOTP", BackendServer.Auth.NONE) { Reply.file(ByteArray(0), "application/json") } // a 200 with no body
        val login = StartScreen.startApp()
        type(login.fragment, R.id.et_mobile_number, "9876543210")
        tap(login.fragment, R.id.tv_forgot_password)
        val forget = waitForScreen<ForgetPasswordFragment>(nextActivity())
        type(forget, R.id.et_otp, backend.lastOtp("9876543210"))
        tapWord(forget, "Verify")
        // Waits until the request is logged, so the spinner check below can't pass before the call
        // was even made.
        waitFor("the OTP check sent") { backend.log().any { it.endsWith("/validateOTP") } }
        // app_loader is the activity's spinner; it must hide even though the reply has no body to
        // read.
        waitFor("the spinner hidden") { !forget.requireActivity().findViewById<View>(R.id.app_loader)!!.isShown }
    }

    @Test
    @Config(manifest = "farmer")
    fun a2AFarmerResetsThePasswordOnTheFarmersPathAndSignsInWithIt() {
        // addFarmer takes the plain password, where addAccount takes the hash.
        val farmer = backend.addFarmer("9876543210", "oldSecret1", "FARMER", "Ramesh")
        val start = StartScreen.startApp()
        tap(start.fragment, R.id.tv_login)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        type(verifyMobile, R.id.et_mobile_number, "9876543210")
        tap(verifyMobile, R.id.tv_enter_password)
        val verifyPassword = waitForScreen<VerifyPasswordFragment>(start.activity)
        tap(verifyPassword, R.id.tv_forgot_password)
        resetWithOtp("9876543210", "newSecret1")
        // The farmer's stored password is the plain text, unlike the agent's, whose stored value
        // is compared with the hash at the end of the last test.
        assertEquals("newSecret1", farmer.password) // the farmer app sends it as typed
        // The backend logs each request as its method and path.
        assertTrue(backend.log().contains("POST /api/v1/farmers/farmers/resetPasswordWithOTP"))

        type(verifyPassword, R.id.et_password, "newSecret1")
        // Tapping tv_send_otp with the new password must lead to the farmer dashboard.
        tap(verifyPassword, R.id.tv_send_otp)
        waitForScreen<FarmerDashboardFragment>(nextActivity())
        // The saved token must map to the farmer, so the new password opened a real session.
        assertEquals(farmer, backend.accountForToken(SharedPreferencesUtil.getString("token", "")))
    }

    @Test
    @Config(manifest = "aide")
    fun a2APosAgentChangesThePasswordFromTheDrawer() {
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("oldSecret1"), "POS", "Asha")
        // Signs in with the old password and picks the PMFBY scheme; start returns the resumed
        // MainActivity.
        val main = start(posAgentSignsIn(backend, "9876543210", "oldSecret1", "PMFBY"))
        tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
        tapDrawerItem(main, R.id.nav_change_password)
        // The change-password screen opens in a new SingleViewActivity started by the drawer item.
        val change = waitForScreen<ChangePasswordFragment>(nextActivityOf(SingleViewActivity::class.java))
        type(change, R.id.et_current_password, "oldSecret1")
        type(change, R.id.et_new_password, "newSecret1")
        type(change, R.id.et_re_new_password, "newSecret1")
        assertTrue(showsMasked(change, R.id.et_re_new_password)) // masked, as the sign-in's
        // The current password's field reads after the headings and before Submit, matched by the
        // text it holds.
        readsInOrder(change.requireView(), "Password", "Change password", "oldSecret1", "Submit")
        tap(change, R.id.tv_submit)
        tapIn(waitForSheet<SuccessBottomSheet>(change), R.id.iv_close)
        waitFor("the screen closed") { change.requireActivity().isFinishing }
        // The backend stores what the app sent, so the stored value must be the hash of the new
        // password.
        assertEquals(HashUtils.generateHash("newSecret1"), agent.password)
    }
}
