/*
 * Drives a POS agent's registration against the backend held by the SignInSteps.Backend rule, then
 * checks what the screens and the backend show afterwards. The private register helper goes from
 * onboarding through the intermediary form and the personal details form, and ends with Submit.
 * Both tests call it, and each then waits for its own outcome. The first test follows the success
 * sheet to a fresh sign-in and reads the new account back by its session token. The second seeds
 * the same mobile before registering and expects the refusal snackbar.
 */
package com.application.pmfby.registration

import android.view.View
import android.widget.ImageView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.showsMasked
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.registration.AccountSteps.forgetStartedActivities
import com.application.pmfby.registration.AccountSteps.pick
import com.application.pmfby.registration.AccountSteps.tapIn
import com.application.pmfby.registration.AccountSteps.waitForSheet
import com.google.android.material.textfield.TextInputLayout
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job C8: from the onboarding's Register, a POS agent registers with the broker's code, a mobile OTP and the name matched with the Aadhaar number, then signs in (A1). */
@RunWith(ProductTestRunner::class)
@Config(manifest = "aide")
class RegistrationTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * Goes through the rule on every use, so the steps reach the server the rule holds while the
     * test runs.
     */
    private val backend get() = running.server

    /** Register -> the intermediary's details -> the personal details with the mobile OTP and the Aadhaar name match -> Submit; gives the personal details screen. */
    private fun register(mobile: String): PosPersonalDetailFragment {
        // Starts from the onboarding screen, so register walks the whole flow and returns nothing
        // until Submit has been tapped.
        val onboarding = StartScreen.startApp()
        tap(onboarding.fragment, R.id.tv_register)
        val activity = nextActivity()
        val intermediary = waitForScreen<IntermediaryDetailFragment>(activity)
        fun box(id: Int) = intermediary.requireView().findViewById<TextInputLayout>(id)!!
        val boxes = listOf(R.id.til_sub_intermediary_type, R.id.til_sub_intermediary_code, R.id.til_state, R.id.til_district, R.id.til_intermediary_location)
        // Sorts the boxes by the y of their top in the window. If the sorted list equals the
        // listed one, the boxes stack top to bottom in filling order. For example, a type box at
        // y=100 must come before a code box at y=180.
        assertEquals(boxes, boxes.sortedBy { IntArray(2).also { loc -> box(it).getLocationInWindow(loc) }[1] }) // in the order they are filled
        tap(intermediary, R.id.tv_next) // nothing chosen yet
        // The empty Next must put its error on the type's own TextInputLayout. The assertSame
        // below then proves that this layout wraps the drop-down the user picks from.
        assertEquals("Select sub intermediary type", box(R.id.til_sub_intermediary_type).error) // on the type's own box
        assertSame(intermediary.requireView().findViewById<View>(R.id.ac_intermidediary_type), box(R.id.til_sub_intermediary_type).editText)
        // pick first waits until the adapter holds more entries than the position, so choices
        // fetched from the backend have arrived. Only then does it select the entry.
        pick(intermediary, R.id.ac_intermidediary_type, 0) // POS
        type(intermediary, R.id.et_sub_intermediary_code, "BA01")
        pick(intermediary, R.id.ac_state, 0) // Uttar Pradesh
        pick(intermediary, R.id.ac_district, 0) // Lucknow
        type(intermediary, R.id.et_intermediary_location, "Hazratganj")
        tap(intermediary, R.id.tv_next)

        val personal = waitForScreen<PosPersonalDetailFragment>(activity)
        // An empty Submit must be refused with an error on the title box.
        tap(personal, R.id.tv_submit) // nothing filled in yet
        assertEquals("Select title", personal.requireView().findViewById<TextInputLayout>(R.id.til_title)!!.error)
        pick(personal, R.id.ac_title, 1)
        type(personal, R.id.et_name, "Asha Devi")
        type(personal, R.id.et_mobile_number, mobile)
        tap(personal, R.id.tv_mobile_verify)
        val mobileOtp = waitForSheet<MobileOtpVerificationBottomSheet>(personal)
        // The OTP comes from the backend's record for this mobile. That record exists because the
        // tap on verify sent the request before the sheet was found.
        type(mobileOtp, R.id.et_otp, backend.lastOtp(mobile))
        tapIn(mobileOtp, R.id.btn_verify_otp)
        // Verification answers asynchronously, so the test waits for the tick to be shown instead
        // of asserting at once.
        waitFor("the mobile verified") { personal.requireView().findViewById<View>(R.id.iv_mobile_verify)!!.isShown }
        assertNotNull(personal.requireView().findViewById<ImageView>(R.id.iv_mobile_verify)!!.drawable) // its tick
        readsInOrder(personal.requireView(), mobile, "Verified") // with its word, beside the number
        // This same number is expected later as the stored account's idNumber.
        type(personal, R.id.et_aadhaar_number, "234567890124")
        tap(personal, R.id.tv_aadhaar_verify)
        waitFor("the name matched with the Aadhaar number") { personal.requireView().findViewById<View>(R.id.iv_aadhaar_verify)!!.isShown }
        assertNotNull(personal.requireView().findViewById<ImageView>(R.id.iv_aadhaar_verify)!!.drawable)
        type(personal, R.id.et_password, "Secret@123")
        assertTrue(showsMasked(personal, R.id.et_password)) // masked, as the sign-in's
        type(personal, R.id.et_email, "asha@example.com")
        // The helper returns right after Submit without waiting. Each test then waits for the
        // outcome it expects: the success sheet or the refusal snackbar.
        tap(personal, R.id.tv_submit)
        return personal
    }

    @Test
    fun c8APosAgentRegistersAndSignsInWithTheNewAccount() {
        val personal = register("9123456789")
        val success = waitForSheet<SuccessBottomSheet>(personal)
        assertEquals("Success", success.requireView().findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        tapIn(success, R.id.iv_close)
        // Closing the success sheet must finish the registration activity.
        waitFor("registration closed") { personal.requireActivity().isFinishing }

        // Drops the activity starts left queued by registration, so that the sign-in below takes
        // its next intent from its own taps.
        forgetStartedActivities()
        val handOver = posAgentSignsIn(backend, "9123456789", "Secret@123", "PMFBY")
        assertEquals("posh_dashboard", handOver.getBundleExtra("activityData")!!.getString("source"))
        // The token saved by the sign-in leads to the account the backend created. The !! fails
        // the test if no account has that token.
        val agent = backend.accountForToken(SharedPreferencesUtil.getString("token", ""))!!
        // Each field traces back to an input above: the typed name, the picked POS type, the
        // picked district, the typed broker code BA01 and the typed Aadhaar number.
        assertEquals(listOf("Asha Devi", "POS", "DT0901", "BA01", "234567890124"), listOf(agent.name, agent.roleName, agent.districtID, agent.brokerAgencyID, agent.idNumber))
        // The stored password must be the hash of the typed one, computed with the same HashUtils.
        assertEquals(HashUtils.generateHash("Secret@123"), agent.password)
    }

    @Test
    fun c8AnAlreadyRegisteredMobileIsRefused() {
        // An account with this mobile exists before registration starts, so the Submit at the end
        // of register must be refused.
        backend.addAccount("9123456789", HashUtils.generateHash("other"), "POS", "Ravi")
        val personal = register("9123456789")
        waitFor("the refusal") { snackbarText(personal.requireActivity()) != null }
        // Matches only the start of the message, so any text after it does not matter.
        assertTrue(snackbarText(personal.requireActivity())!!.startsWith("Mobile number is already registered"))
    }
}
