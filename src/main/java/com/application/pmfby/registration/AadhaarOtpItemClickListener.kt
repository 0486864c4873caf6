/*
 * Turns an entered Aadhaar OTP into a verification request. The form's Aadhaar number, the OTP and
 * the earlier response's auth token go into a map, and the fragment posts that map along with the
 * sheet.
 */
package com.application.pmfby.registration

import com.application.pmfby.registration.api.response.AadhaarOtpResponse

import java.util.HashMap

internal class AadhaarOtpItemClickListener(
    private val fragment: PosRegistrationFormFragment,
    private val response: AadhaarOtpResponse
) : AadhaarOtpVerificationBottomSheet.OnItemClickListener {

    override fun onVerify(otp: String, bottomSheet: AadhaarOtpVerificationBottomSheet) {
        val hashMap = HashMap<String, Any?>()
        hashMap["aadharNumber"] = fragment.aadhaar
        hashMap["otp"] = otp
        hashMap["txn"] = response.authToken
        fragment.postAadhaarOtpData(hashMap, bottomSheet)
    }

    override fun onClose() { /* ignored */
    }

}
