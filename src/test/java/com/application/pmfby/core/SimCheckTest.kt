/*
 * Tests the staff sign-in's SIM path and the POS dashboard's SIM check under Robolectric's
 * telephony shadows. insertSim replaces the active subscriptions, and signInWithTheSimsNumber
 * walks the onboarding, the login with the number picked from the SIM sheet, and the scheme
 * choice, returning the dashboard's intent. Each test builds MainActivity from that intent through
 * a controller, so it can pause and resume it. Both tests grant the phone permissions before any
 * SIM is set or the app reads one. Resuming is what brings on the check, which the tests observe
 * through CustomDialog fragments.
 */
package com.application.pmfby.core

import android.Manifest
import android.content.Context
import android.os.Looper
import android.telephony.SubscriptionManager
import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import android.content.Intent
import android.widget.EditText
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.BottomSheetSimList
import com.application.pmfby.dashboard.home.NewLoginFragment
import com.application.pmfby.dashboard.home.SignInSteps.chooseProduct
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.touchWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.pos.ApplicationSchemeCriteriaFragment
import com.application.pmfby.non_loanee_form.EnrolmentSteps.waitForSheet
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dialog.CustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * F5: at sign-in, with no number for the phone-number hint to offer, the agent picks the SIM's number from the
 * SIM sheet; the POS dashboard checks the SIM saved at sign-in (Remote Config's mobileNumberEnabledVersion
 * doesn't list 53); a changed SIM asks to sign in again.
 */
@RunWith(ProductTestRunner::class)
class SimCheckTest {
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server
    /**
     * The same application object the app runs in, so the system services fetched from it are the
     * ones the app reads.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Replaces the whole active list with one SIM whose number is built from its id: id 1 gives
     * "9876543211" and id 2 gives "9876543212". A different SIM therefore also carries a different
     * number.
     */
    private fun insertSim(id: Int) = shadowOf(app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
        .setActiveSubscriptionInfoList(listOf(SubscriptionInfoBuilder.newBuilder().setId(id).setNumber("98765432${10 + id}").setCarrierName("Jio").buildSubscriptionInfo()))

    /** Signs in with the number picked from the SIM sheet that the mobile field opens; gives the dashboard's intent. */
    private fun signInWithTheSimsNumber(number: String): Intent {
        val onboarding = StartScreen.startApp()
        tap(onboarding.fragment, R.id.tv_login)
        val login = waitForScreen<NewLoginFragment>(onboarding.activity)
        // Tapping the mobile field opens the SIM sheet instead of taking typed text.
        tap(login, R.id.et_mobile_number)
        // touchWord touches wherever the number shows, and the touch reaches whatever view lies on
        // top there, so the number's text need not be clickable itself.
        touchWord(waitForSheet<BottomSheetSimList>(login), number)
        // The field is filled after the pick, on a later looper turn, so the password is typed
        // only once the number has landed.
        waitFor("the SIM's number") { login.requireView().findViewById<EditText>(R.id.et_mobile_number)!!.text.toString() == number }
        type(login, R.id.et_password, "secret")
        tap(login, R.id.tv_login)
        // chooseProduct taps Crop Insurance and returns the activity started next, where the
        // scheme choice must appear.
        val choice = waitForScreen<ApplicationSchemeCriteriaFragment>(chooseProduct("Crop Insurance"))
        // The scheme tiles arrive from the backend, so the test waits for PMFBY to show before
        // tapping it.
        waitFor("the scheme") { find(choice.requireView()) { it is TextView && it.text == "PMFBY" } != null }
        tapWord(choice, "PMFBY")
        tapWord(choice, "Save & next")
        // The dashboard's intent is returned unstarted, so the caller can build MainActivity
        // through a controller it keeps.
        return nextIntent()
    }

    @Test
    fun aSimChangedSinceSignInIsReportedWhenTheDashboardResumes() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        insertSim(1)
        backend.addAccount("9876543211", HashUtils.generateHash("secret"), "POS", "Asha")
        // The controller is kept rather than the activity, so the pause and resume can be driven
        // later.
        val main = Robolectric.buildActivity(MainActivity::class.java, signInWithTheSimsNumber("9876543211")).setup()
        waitForScreen<PosDashboardFragment>(main.get())
        // A lambda, re-read on each call, because the dialog is added on a later looper turn.
        val dialogs = { main.get().supportFragmentManager.fragments.filterIsInstance<CustomDialog>() }
        assertTrue(dialogs().isEmpty()) // the SIM saved at sign-in

        // Id 2 replaces id 1 entirely, so both the subscription and its number differ from what
        // was saved at sign-in.
        insertSim(2) // while the app is in the background
        // Pausing and resuming the activity is what prompts the dashboard to check the SIM again.
        main.pause().resume()
        waitFor("the SIM check") { dialogs().isNotEmpty() }
        assertEquals("Sim Changed", dialogs().single().requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        readsInOrder(dialogs().single().requireView(), "Sim Changed", "A SIM Change is detected. Try login again", "Login", "Cancel")
        // tv_single_positive stays hidden, so the dialog shows its two answers, Login and Cancel,
        // rather than a single one.
        assertFalse(dialogs().single().requireView().findViewById<android.view.View>(R.id.tv_single_positive)!!.isShown) // Login once
    }

    @Test
    fun threeUnchangedSimsAreNotReportedAsChanged() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        // Three SIMs, where only id 1 carries the signed-in number and ids 2 and 3 have blank
        // numbers.
        shadowOf(app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager).setActiveSubscriptionInfoList((1..3).map {
            SubscriptionInfoBuilder.newBuilder().setId(it).setNumber(if (it == 1) "9876543211" else "").setCarrierName("Jio").buildSubscriptionInfo()
        })
        backend.addAccount("9876543211", HashUtils.generateHash("secret"), "POS", "Asha")
        val main = Robolectric.buildActivity(MainActivity::class.java, signInWithTheSimsNumber("9876543211")).setup()
        waitForScreen<PosDashboardFragment>(main.get())
        main.pause().resume()
        // Runs whatever the resume posted, so any dialog it raised exists by the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing titles, not just emptiness, makes a failure show which dialog appeared.
        assertEquals(emptyList<String>(), main.get().supportFragmentManager.fragments.filterIsInstance<CustomDialog>()
            .map { it.requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString() }) // the SIMs saved at sign-in
    }
}
