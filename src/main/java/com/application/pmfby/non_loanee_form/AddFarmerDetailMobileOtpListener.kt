/*
 * Links the mobile OTP bottom sheet to AddFarmerDetailFragment. On verify, it packs the mobile
 * number, the numeric OTP and the fixed type "SMS" into a map for postMobileOtpData. Resend and
 * passcode go to the interface's default handling, and close does nothing.
 */
package com.application.pmfby.non_loanee_form

import com.application.pmfby.registration.MobileOtpVerificationBottomSheet

import java.util.HashMap

class AddFarmerDetailMobileOtpListener(

        private val fragment: AddFarmerDetailFragment

): MobileOtpVerificationBottomSheet.OnItemClickListener {

    /**
     * Delegates to the interface's default implementation.
     */
    override fun onResend(sheet: MobileOtpVerificationBottomSheet) {
        super.onResend(sheet)
    }

    override fun onVerify(
            otp: String,
            mobile: String,
            bottomSheet: MobileOtpVerificationBottomSheet
    ) {
        val dataMap = HashMap<String, Any?>()
        dataMap["mobile"] = mobile
        // toInt throws NumberFormatException on empty or non-digit input and drops leading zeros,
        // so "0123" is sent as 123.
        dataMap["otp"] = otp.toInt()
        dataMap["otpType"] = "SMS"
        fragment.postMobileOtpData(dataMap, bottomSheet)
    }

    override fun onVerifyPasscode(
            passcode: String?,
            sheet: MobileOtpVerificationBottomSheet
    ) {
        // Delegates to the interface's default implementation.
        super.onVerifyPasscode(passcode, sheet)
    }

    override fun onClose() {
    }

}
