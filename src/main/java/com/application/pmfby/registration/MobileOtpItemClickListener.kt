/*
 * Forwards a mobile OTP to the registration fragment: the number and the code go into a map tagged
 * as SMS, which the fragment posts along with the sheet.
 */
package com.application.pmfby.registration

import java.util.HashMap

internal class MobileOtpItemClickListener(
    private val fragment: PosRegistrationFormFragment
) : MobileOtpVerificationBottomSheet.OnItemClickListener {

    override fun onVerify(
        otp: String, mobile: String,
        bottomSheet: MobileOtpVerificationBottomSheet
    ) {
        val hashMap = java.util.HashMap<String, Any?>()
        hashMap["mobile"] = mobile
        // toInt drops leading zeros and throws on any input that is not digits.
        hashMap["otp"] = otp.toInt()
        hashMap["otpType"] = "SMS"
        fragment.postMobileOtpData(hashMap, bottomSheet)
    }

    override fun onClose() { /* ignored */
    }

}
