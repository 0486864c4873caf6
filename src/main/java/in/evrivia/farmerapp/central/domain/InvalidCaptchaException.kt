/*
 * An unchecked exception for a rejected captcha, carrying the caller's message.
 */
package `in`.evrivia.farmerapp.central.domain

class InvalidCaptchaException(msg: String): RuntimeException(msg)
