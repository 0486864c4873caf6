/*
 * Feeds an OTP typed into the Aadhaar verification sheet back to the registration fragment,
 * pairing it with that fragment's Aadhaar number and the auth token from the earlier OTP response.
 */
package com.application.pmfby.farmer.login

import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.api.response.AadhaarOtpResponse

class AadhaarOtpRegistrationListener(
    private val registration: FragmentFarmerRegistration,
    private val response: AadhaarOtpResponse
) : AadhaarOtpVerificationBottomSheet.OnItemClickListener {

    /**
     * Closing the sheet sends nothing.
     */
    override fun onClose() {}

    override fun onVerify(otp: String, bottomSheet: AadhaarOtpVerificationBottomSheet) {
        hashMapOf<String, Any?>(
            "aadharNumber" to registration.aadhaar,
            "otp" to otp,
            "txn" to response.authToken
        ).let {
            registration.postAadhaarOtpData(it, bottomSheet)
        }
    }
}
