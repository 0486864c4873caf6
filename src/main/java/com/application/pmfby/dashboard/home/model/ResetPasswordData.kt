package com.application.pmfby.dashboard.home.model

/**
 * The reply to a validated OTP: the token that the password reset sends back.
 */
data class ResetPasswordData(
    val otptoken: String?
)
