/*
 * Turns an OTP submitted in the mobile verification sheet into an SMS-type request map for the
 * registration fragment; closing the sheet sends nothing.
 */
package com.application.pmfby.farmer.login

import com.application.pmfby.registration.MobileOtpVerificationBottomSheet

class MobileOtpRegistrationListener(
    private val registration: FragmentFarmerRegistration
) : MobileOtpVerificationBottomSheet.OnItemClickListener {

    override fun onClose() {}

    override fun onVerify(otp: String, mobile: String, bottomSheet: MobileOtpVerificationBottomSheet) {
        // toInt() drops leading zeros, so "012345" is sent as 12345, and throws on non-numeric
        // text.
        hashMapOf<String, Any?>(
            "mobile" to mobile,
            "otp" to otp.toInt(),
            "otpType" to "SMS"
        ).let {
            registration.postMobileOtpData(it, bottomSheet)
        }
    }
}
