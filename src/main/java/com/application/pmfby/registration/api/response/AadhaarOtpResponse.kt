package com.application.pmfby.registration.api.response

/**
 * Reply to an Aadhaar OTP request. authToken is sent back as "txn" when the OTP is verified.
 */
data class AadhaarOtpResponse(
    val authToken: String?,
    val message: String?
)
