/*
 * Adds fixed client-identification headers to every request. When it is built with isAuthorization
 * set to true, it also adds a token header. The token comes from the shared-preferences key
 * "token", or from HttpService's ACCESS_TOKEN when the stored value is not valid text.
 */
package com.application.pmfby.network

import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response

class PmfbyHeaderInterceptor(private val isAuthorization: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        var accessToken: String? = SharedPreferencesUtil.getValue("token", "").toString()

        if (!Utils.isValidText(accessToken)) {
            if (Utils.isValidText(HttpService.instance.ACCESS_TOKEN)) accessToken = HttpService.instance.ACCESS_TOKEN
        }

        // The token header is added only when both conditions hold. Without a valid token, an
        // authorized request goes out with no token header.
        if (Utils.isValidText(accessToken) && isAuthorization)
            requestBuilder.addHeader("token", accessToken.toString())

        // addHeader appends, so any header of the same name already on the request is kept beside
        // these values.
        requestBuilder.addHeader("User-Agent", "Android")
                .addHeader("Platform", "Android")
                .addHeader("deviceType", "android")
                .addHeader("source", DataProvider.apiSourceExternal)
                .addHeader("Connection", "close")
                .addHeader("user_type", "1")
                .addHeader("version", "4.0.16")
                .addHeader("appname", ResourceUtils.getString(R.string.app_name))

        return chain.proceed(requestBuilder.build())
    }


}
