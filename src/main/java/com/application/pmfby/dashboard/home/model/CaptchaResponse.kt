package com.application.pmfby.dashboard.home.model

/**
 * A captcha: the token to send back with the answer, and the image as SVG markup.
 */
data class CaptchaResponse(
    val token: String?,
    val stream: String?
)
