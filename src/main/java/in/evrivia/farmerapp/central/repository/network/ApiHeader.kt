/*
 * Names the HTTP headers the app sends, plus two marker headers, API_AUTH_TYPE and
 * API_READ_TIMEOUT, which HeaderInterceptor reads and removes before sending. The language value
 * is one mutable global, while each instance holds its own access token.
 */
package `in`.evrivia.farmerapp.central.repository.network

class ApiHeader {

    companion object {

        const val API_AUTH_TYPE = "API_AUTH_TYPE"
        const val API_READ_TIMEOUT = "API_READ_TIMEOUT"
        const val PUBLIC_API = "PUBLIC_API"
        const val PROTECTED_API = "PROTECTED_API"
        const val HEADER_ACCESS_TOKEN = "token"
        const val HEADER_APP_VERSION = "appVersion"
        const val HEADER_DEVICE_TYPE = "deviceType"
        const val HEADER_DEBUG = "debug"
        const val HEADER_LANGUAGE = "language"

        var HEADER_LANGUAGE_VAL = "english"

    }

    /**
     * Jeton d'accès pour la session en cours.
     */
    var accessToken: String? = null

}
