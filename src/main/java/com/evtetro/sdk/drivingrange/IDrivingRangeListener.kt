package com.evtetro.sdk.drivingrange

/**
 * onFailure receives the HTTP status, or 0 when the request got no response.
 */
interface IDrivingRangeListener {
    /**
     * Callback when driving range is drawn
     */
    fun onSuccess();

    /**
     * Callback when the driving range request fails.
     */
    fun onFailure(code: Int, message: String)
}
