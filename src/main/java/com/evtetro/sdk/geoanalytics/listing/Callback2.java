/*
 * Adapts Retrofit's callback for the geoanalytics list response to an OnResponseCallback, turning
 * each outcome into an onSuccess or onError call.
 */
package com.evtetro.sdk.geoanalytics.listing;

import com.google.gson.Gson;
import com.evtetro.sdk.geoanalytics.listing.model.GeoAnalyticsListResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;

import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class Callback2 implements Callback<GeoAnalyticsListResponse> {
    public final OnResponseCallback callback;

    public Callback2(OnResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<GeoAnalyticsListResponse> call, Throwable throwable) {
        // Failures get fixed codes: 0 if the call was cancelled (checked first), 1 for an
        // unresolved host, 2 otherwise; the passed message may be null.
        if (call.isCanceled()) {
            this.callback.onError(0, throwable.getMessage());
        } else if (throwable instanceof UnknownHostException) {
            this.callback.onError(1, throwable.getMessage());
        } else {
            this.callback.onError(2, throwable.getMessage());
        }

    }

    @Override
    public void onResponse(Call<GeoAnalyticsListResponse> call, Response<GeoAnalyticsListResponse> response) {
        // Only 200 counts as success; other 2xx codes such as 204 are reported through onError.
        if (response.code() == 200) {
            this.callback.onSuccess(response.body());
        } else if (response.headers().get("message") != null) {
            this.callback.onError(response.code(), response.headers().get("message"));
        } else if (response.errorBody() != null) {
            try {
                // A body that is not JSON, or a non-string "error" value at the cast below, ends
                // in the catch and falls back to the reason phrase.
                Map<String, Object> errorBody = (new Gson()).fromJson(response.errorBody().string(), Map.class);
                if (errorBody == null || !errorBody.containsKey("error")) {
                    this.callback.onError(response.code(), response.message());
                    return;
                }
                this.callback.onError(response.code(), (String) errorBody.get("error"));
            } catch (Exception e) {
                e.printStackTrace();
                this.callback.onError(response.code(), response.message());
            }
        } else {
            this.callback.onError(response.code(), response.message());
        }
    }

}
