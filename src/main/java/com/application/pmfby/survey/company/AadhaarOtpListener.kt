/*
 * Sends the Aadhaar OTP entered in the bottom sheet back to the add-surveyor screen, together with
 * the fragment's Aadhaar number and the auth token from the given OTP response.
 */
package com.application.pmfby.survey.company

import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.api.response.AadhaarOtpResponse

class AadhaarOtpListener(private val fragment: AddNewSurveyorFragment, private val response: AadhaarOtpResponse) : AadhaarOtpVerificationBottomSheet.OnItemClickListener {
    override fun onVerify(otp: String, bottomSheet: AadhaarOtpVerificationBottomSheet) {
        val map = HashMap<String, Any?>()
        map["aadharNumber"] = fragment.aadhaar
        map["otp"] = otp
        map["txn"] = response.authToken
        fragment.postAadhaarOtpData(map,bottomSheet)
    }
    override fun onClose() {}
}
