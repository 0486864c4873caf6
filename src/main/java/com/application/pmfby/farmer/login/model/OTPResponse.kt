/*
 * Carries an OTP as an Int and an Aadhaar-required flag.
 */
package com.application.pmfby.farmer.login.model

data class OTPResponse(
    val otp: Int,
    val aadharRequired: Boolean
)
