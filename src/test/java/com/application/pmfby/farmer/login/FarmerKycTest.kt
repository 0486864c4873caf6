package com.application.pmfby.farmer.login

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job B3: a farmer whose e-KYC is not done has the name matched with the Aadhaar number and goes on to the dashboard. */
class FarmerKycTest : FarmerAppTest() {
    private val aadhaar = "345678901238"

    /** Signs in a farmer whose e-KYC is not done and types the names and the Aadhaar number on the e-KYC screen. */
    private fun kycTyped(): Pair<backend.Account, FragmentFarmerAadhaarKYC> {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        farmer.uidaiFlag = 0
        val kyc = waitForScreen<FragmentFarmerAadhaarKYC>(typeMobileAndOtp(farmer.mobile))
        type(kyc, R.id.et_name, "Ramesh Kumar")
        type(kyc, R.id.et_aadhaar_name, "Ramesh Kumar")
        type(kyc, R.id.et_aadhaar_number, aadhaar)
        return farmer to kyc
    }

    /** Saves the verified number and checks that the dashboard follows and the farmer's details are updated. */
    private fun saveAndExpectDashboard(farmer: backend.Account, kyc: FragmentFarmerAadhaarKYC) {
        waitFor("the number verified") { kyc.requireView().findViewById<View>(R.id.iv_aadhaar_verify)!!.isShown }
        waitFor("the messages to go from over Save") { snackbarText(kyc.requireActivity()) == null }
        tap(kyc, R.id.tv_save_next)
        waitForScreen<FarmerDashboardFragment>(nextActivity())
        assertEquals(listOf(aadhaar, "Ramesh Kumar", 1), listOf(farmer.idNumber, farmer.name, farmer.uidaiFlag))
    }

    @Test
    fun b3TheNameMatchedWithTheAadhaarNumberUpdatesTheFarmersDetails() {
        val (farmer, kyc) = kycTyped()
        val form = kyc.requireView()
        assertEquals(listOf("Basic details", "Address and password", "Nominee details"), listOf("1", "2", "3").map { valueBeside(form, it) }) // each section's number beside its heading
        readsInOrder(form, "Basic details", "Address and password", "Nominee details", "Add nominee")
        listOf(R.id.et_password, R.id.et_confirm_password).forEach { assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, form.findViewById<EditText>(it)!!.inputType) }
        assertTrue(find(form) { it is TextView && it.isShown && it.text.toString() == "Add nominee" } is CheckBox) // the word on the box that opens the nominee's fields
        tap(kyc, R.id.tv_verify)
        saveAndExpectDashboard(farmer, kyc)
    }

    /** The other value of aadhaar_otp_validation: the number is verified by an Aadhaar OTP, a wrong one refused first. */
    @Test
    fun b3WithAadhaarOtpValidationAWrongOtpIsRefusedAndTheRightOneVerifies() {
        val (farmer, kyc) = kycTyped()
        FirebaseRemoteConfig.getInstance().setRemoteValue("aadhaar_otp_validation", "true")
        tap(kyc, R.id.tv_verify)
        val sheet = answerOtpSheet(kyc) { if (backend.lastOtp(aadhaar) == "999999") "888888" else "999999" }
        waitFor("the wrong OTP's message") { sheet.requireView().findViewById<EditText>(R.id.et_otp)!!.error?.toString() == "Invalid OTP" }
        answerOtpSheet(kyc) { backend.lastOtp(aadhaar) }
        saveAndExpectDashboard(farmer, kyc)
    }
}
