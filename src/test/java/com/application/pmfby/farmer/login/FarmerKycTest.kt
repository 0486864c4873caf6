package com.application.pmfby.farmer.login

import android.view.View
import android.widget.EditText
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job B3: a farmer whose e-KYC is not done verifies the Aadhaar number by its OTP (a wrong one first) and goes on to the dashboard. */
class FarmerKycTest : FarmerAppTest() {

    @Test
    fun b3TheAadhaarOtpVerifiesTheNumberAndTheFarmersDetailsAreUpdated() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        farmer.uidaiFlag = 0
        val aadhaar = "345678901238"
        val activity = typeMobileAndOtp(farmer.mobile)
        val kyc = waitForScreen<FragmentFarmerAadhaarKYC>(activity)
        FirebaseRemoteConfig.getInstance().setRemoteValue("aadhaar_otp_validation", "true")
        type(kyc, R.id.et_name, "Ramesh Kumar")
        type(kyc, R.id.et_aadhaar_name, "Ramesh Kumar")
        type(kyc, R.id.et_aadhaar_number, aadhaar)
        tap(kyc, R.id.tv_verify)

        val sheet = answerOtpSheet(kyc) { if (backend.lastOtp(aadhaar) == "999999") "888888" else "999999" }
        waitFor("the wrong OTP's message") { sheet.requireView().findViewById<EditText>(R.id.et_otp)!!.error?.toString() == "Invalid OTP" }
        answerOtpSheet(kyc) { backend.lastOtp(aadhaar) }
        waitFor("the number verified") { kyc.requireView().findViewById<View>(R.id.iv_aadhaar_verify)!!.isShown }
        tap(kyc, R.id.tv_save_next)

        waitForScreen<FarmerDashboardFragment>(nextActivity())
        assertEquals(listOf("345678901238", "Ramesh Kumar", 1), listOf(farmer.idNumber, farmer.name, farmer.uidaiFlag))
    }
}
