/*
 * Sets server time from the Date header of HTTP responses through CalendarManager.initServerTime.
 * Each call is timed, and half its round trip stands in as the one-way delay. A header is used
 * only when that delay is below the smallest one accepted so far, so a slower reply never
 * overwrites a reading taken from a faster one.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class TimeCalibrationInterceptor : Interceptor {
    /**
     * Starts at Long.MAX_VALUE so the first response whose Date header parses is accepted.
     */
    private var minResponseTime = Long.MAX_VALUE
    // HTTP Date headers always use English day and month names
    private val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
    
    @Synchronized
    private fun calibration(time: Long, headers: Headers?) {
        if (null != headers && time < minResponseTime) {
            val pDate = headers["Date"]
            if (!pDate.isNullOrEmpty()) {
                try {
                    val date = format.parse(pDate)
                    Logger.e("Network Time: $date response Time: $time")
                    if (null != date) {
                        CalendarManager.initServerTime(date.time)
                    }
                    minResponseTime = time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    
    
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val time = System.currentTimeMillis()
        val response = chain.proceed(request)
        // Example: a 300 ms call gives 150; after that, only calls with a round trip under 300 ms
        // can recalibrate.
        calibration((System.currentTimeMillis() - time) / 2, response.headers)
        return response
    }
}
