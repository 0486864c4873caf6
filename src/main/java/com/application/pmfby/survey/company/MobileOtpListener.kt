/*
 * Sends the typed mobile OTP to the add-surveyor screen as an SMS verification request.
 */
package com.application.pmfby.survey.company

import com.application.pmfby.registration.MobileOtpVerificationBottomSheet

class MobileOtpListener(private val fragment:AddNewSurveyorFragment):MobileOtpVerificationBottomSheet.OnItemClickListener {
    override fun onClose() {}
    override fun onVerify(otp: String, mobile:String,bottomSheet: MobileOtpVerificationBottomSheet) {
        val map = HashMap<String,Any?>()
        map["mobile"]  = mobile
        // toInt drops leading zeros, so "0123" becomes 123, and it throws on input that is not
        // digits.
        map["otp"]     = otp.toInt()
        map["otpType"] = "SMS"
        fragment.postMobileOtpData(map,bottomSheet)
    }
}
