/*
 * Feeds an OTP typed into the Aadhaar verification sheet back to the KYC fragment, pairing it with
 * the fragment's Aadhaar number and the auth token from the earlier OTP response.
 */
package com.application.pmfby.farmer.login

import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.api.response.AadhaarOtpResponse

class AadhaarOtpKycListener(
    private val kyc: FragmentFarmerAadhaarKYC,
    private val response: AadhaarOtpResponse
) : AadhaarOtpVerificationBottomSheet.OnItemClickListener {

    /**
     * Closing the sheet sends nothing.
     */
    override fun onClose() {}

    override fun onVerify(otp: String, bottomSheet: AadhaarOtpVerificationBottomSheet) {
        hashMapOf<String, Any?>(
            "aadharNumber" to kyc.aadhaar,
            "otp" to otp,
            "txn" to response.authToken
        ).let {
            kyc.postAadhaarOtpData(it, bottomSheet)
        }
    }
}
