/*
 * Handles OTP bottom sheet events for verifying a witness mobile number and routes each back into
 * FragmentAddWitness with the stored requestType. Verify submits the typed OTP. Passcode
 * verification and resend both dismiss the sheet first, then restart the matching request for the
 * number this listener was built with.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.registration.MobileOtpVerificationBottomSheet

internal class WitnessOtpListener(
    private val witness: FragmentAddWitness,
    private val mobile: String,
    private val requestData: HashMap<String, Any>,
    private val requestType: Int
) : MobileOtpVerificationBottomSheet.OnItemClickListener {
    override fun onVerify(
        otp: String,
        mobile: String,
        bottomSheet: MobileOtpVerificationBottomSheet
    ) {
        val request = HashMap<String, Any>()
        request["mobile"] = mobile
        // String.toInt throws NumberFormatException for non-numeric input.
        request["otp"] = otp.toInt()
        request["otpType"] = "SMS"
        witness.postMobileOtpData(request, requestType, bottomSheet)
    }

    override fun onVerifyPasscode(
        mobile: String?,
        bottomSheet: MobileOtpVerificationBottomSheet
    ) {
        bottomSheet.dismiss()
        witness.getMobileNumberAuthCode(this.mobile, requestType)
    }

    override fun onClose() {
    }

    override fun onResend(bottomSheet: MobileOtpVerificationBottomSheet) {
        bottomSheet.dismiss()
        witness.getMobileNumberOtp(mobile, requestData, requestType)
    }
}
