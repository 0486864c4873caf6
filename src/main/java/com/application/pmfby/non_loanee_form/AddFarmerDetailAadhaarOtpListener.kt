/*
 * Links the Aadhaar OTP bottom sheet to AddFarmerDetailFragment. On verify, it builds a request
 * map from the fragment's aadhaar value, the entered OTP and the earlier response's authToken,
 * then hands the map and the sheet to postAadhaarOtpData. Closing the sheet does nothing.
 */
package com.application.pmfby.non_loanee_form

import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.api.response.AadhaarOtpResponse

import java.util.HashMap

class AddFarmerDetailAadhaarOtpListener(

        private val fragment: AddFarmerDetailFragment,
        private val response: AadhaarOtpResponse

): AadhaarOtpVerificationBottomSheet.OnItemClickListener {
    override fun onClose() {
    }

    override fun onVerify(
            otp: String,
            bottomSheet: AadhaarOtpVerificationBottomSheet
    ) {

        val dataMap = HashMap<String, Any?>()
        dataMap["aadharNumber"] = fragment.aadhaar
        dataMap["otp"] = otp
        // The transaction value comes from the response given at construction, so each listener
        // verifies against that single OTP request.
        dataMap["txn"] = response.authToken

        fragment.postAadhaarOtpData(dataMap, bottomSheet)
    }
}
