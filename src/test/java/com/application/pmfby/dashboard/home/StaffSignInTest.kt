/*
 * Drives the staff sign-in screen under Robolectric against an in-process backend that each test
 * seeds with accounts through the rule's server. Each test starts the app, fills the mobile and
 * password through the SignInSteps helpers and taps sign-in. It then waits on the backend's
 * request log, on the token saved in SharedPreferencesUtil, or on views on screen. Seeding goes
 * through the rule, and the token check ties the saved session back to the seeded account.
 */
package com.application.pmfby.dashboard.home

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import backend.Reply
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.SignInSteps.captcha
import com.application.pmfby.dashboard.home.SignInSteps.pickMobileFromHint
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job A1: staff sign in with mobile and hashed password (and a captcha while the captcha service is on); the role picks the dashboard (a POS agent's first one after choosing the scheme, A5). */
@RunWith(ProductTestRunner::class)
class StaffSignInTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * A getter, so the rule's server is read each time a test uses it.
     */
    private val backend get() = running.server

    @Test
    @Config(manifest = "aide")
    fun a1PosAgentSignsInChoosesASchemeAndTheDashboardShowsItsFigures() {
        // The password is stored as HashUtils.generateHash of the plain word the test later types.
        // The 2500 in the wallet is what the dashboard shows as ₹ 2,500.
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha").withWallet(2500.0)
        // This is the one application behind the paid count of "1" once the agent has picked the
        // PMFBY scheme.
        backend.addApplication(agent, "SSSY-09-2-1", "UTR_LIST", 480.0)
        backend.addApplication(agent, "SSSY-09-1-1", "UTR_LIST", 300.0) // the other scheme: not counted
        val handOver = posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")
        // The hand-over intent carries the screen choice in a bundle under activityData, and
        // source posh_dashboard leads to the POS dashboard.
        assertEquals("posh_dashboard", handOver.getBundleExtra("activityData")!!.getString("source"))
        // The saved token must resolve on the server to this very account, so the session belongs
        // to the agent who signed in.
        assertEquals(agent, backend.accountForToken(SharedPreferencesUtil.getString("token", "")))

        val dashboard = waitForScreen<PosDashboardFragment>(start(handOver)).requireView()
        fun text(id: Int) = dashboard.findViewById<TextView>(id)!!.text.toString()
        // The figures arrive after the screen opens, so the test waits for both the paid count and
        // the wallet text before any assertion reads them.
        waitFor("the figures") { text(R.id.tv_paid_count) == "1" && text(R.id.tv_total_wallet_balance) != "" }
        // The scheme label holds the current year, so the expected string follows the clock.
        assertEquals("Kharif-PMFBY-${LocalDate.now().year}", text(R.id.tv_current_scheme))
        assertEquals("₹ 2,500", text(R.id.tv_total_wallet_balance))
        assertEquals("0", text(R.id.tv_draft_count))
        assertEquals(SignInSteps.placeOf(dashboard, text(R.id.tv_greeting)).bottom, SignInSteps.placeOf(dashboard, "9876543210").top) // the mobile right under the greeting: the empty dot line takes no room
    }

    @Test
    @Config(manifest = "survey")
    fun aWrongPasswordShowsTheServersError() {
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "SURVEYOR", "Ravi")
        val login = StartScreen.startApp()
        pickMobileFromHint(login.fragment, "9876543210")
        val password = login.fragment.requireView().findViewById<EditText>(R.id.et_password)!!
        // The password field must mask its input: the text class combined with the password
        // variation.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
        type(login.fragment, R.id.et_password, "not the secret")
        tap(login.fragment, R.id.tv_login)
        // The test waits for any snackbar and then checks only its prefix, so wording after the
        // message does not fail it.
        waitFor("the server's error") { snackbarText(login.activity) != null }
        assertTrue(snackbarText(login.activity)!!.startsWith("Invalid mobile number or password"))
        // A refused sign-in must leave no token behind.
        assertFalse(SharedPreferencesUtil.has("token"))
    }

    @Test
    @Config(manifest = "survey")
    fun anEmptyReplyToTheLoginLeavesNoSpinnerOverTheSignInScreen() {
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "SURVEYOR", "Ravi")
        // This overrides the login route after the account is added, so the request reaches the
        // server but gets no JSON back.
        backend.route(BackendServer.SERVICE + "login", BackendServer.Auth.NONE) { Reply.file(ByteArray(0), "application/json") } // a 200 with no body
        val login = StartScreen.startApp()
        pickMobileFromHint(login.fragment, "9876543210")
        type(login.fragment, R.id.et_password, "secret")
        tap(login.fragment, R.id.tv_login)
        // Waiting for the request in the log first makes the spinner check below run after the
        // empty reply, not before the login is sent.
        waitFor("the login sent") { backend.log().any { it.endsWith("/login") } }
        waitFor("the spinner hidden") { !login.activity.findViewById<View>(R.id.app_loader)!!.isShown }
    }

    @Test
    @Config(manifest = "survey")
    fun withTheCaptchaServiceOnAWrongCaptchaIsRefusedAndTheNextOneSignsIn() {
        // The flag is set before the app starts, so the sign-in screen comes up with the captcha
        // field and image.
        FirebaseRemoteConfig.getInstance().setRemoteValue("enable_captcha_service", "true") // shipped off: this is the other path
        val surveyor = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "SURVEYOR", "Ravi")
        val login = StartScreen.startApp()
        pickMobileFromHint(login.fragment, "9876543210")
        type(login.fragment, R.id.et_password, "secret")
        val image = login.fragment.requireView().findViewById<ImageView>(R.id.iv_captcha)!!
        // captcha reads the current answer from the backend. Reversing it and adding a letter
        // gives a wrong answer whatever the answer is, even a palindrome, because the length
        // changes.
        val wrong = captcha(login.fragment, backend).reversed() + "x"
        // The first image is kept to compare by identity, since a refused captcha must bring a new
        // drawable.
        val first = image.drawable
        type(login.fragment, R.id.et_captcha, wrong)
        tap(login.fragment, R.id.tv_login)
        waitFor("a new captcha") { image.drawable != null && image.drawable !== first }
        // A refused captcha clears the field, and the next check shows the login request was never
        // sent.
        assertEquals("", login.fragment.requireView().findViewById<EditText>(R.id.et_captcha)!!.text.toString())
        assertFalse(backend.log().any { it.endsWith("/login") })

        // The answer is read again because the refused captcha was replaced.
        type(login.fragment, R.id.et_captcha, captcha(login.fragment, backend))
        tap(login.fragment, R.id.tv_login)
        waitFor("the session") { SharedPreferencesUtil.has("token") }
        assertEquals(surveyor, backend.accountForToken(SharedPreferencesUtil.getString("token", "")))
    }

    @Test
    @Config(manifest = "survey")
    fun anEmptyMobileIsRefusedBeforeAnyRequest() {
        // No mobile is picked, so the field stays empty, and the error must come before any login
        // request reaches the log.
        val login = StartScreen.startApp()
        type(login.fragment, R.id.et_password, "secret")
        tap(login.fragment, R.id.tv_login)
        val mobile = login.fragment.requireView().findViewById<TextInputLayout>(R.id.til_mobile_number)!!
        assertEquals(login.activity.getString(R.string.enter_10_digit_mobile_number), mobile.error)
        assertFalse(backend.log().any { it.endsWith("/login") })
    }
}
