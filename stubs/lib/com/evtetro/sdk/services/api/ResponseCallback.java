/*
 * Stand-in for the map SDK's managers' callback: a 200 answer to onSuccess, else the error the
 * service put in its body (or the HTTP message) to onError; a failed call gives code 0.
 */
package com.evtetro.sdk.services.api;

import com.google.gson.Gson;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback<T> implements Callback<T> {
    private final OnResponseCallback<T> callback;

    public ResponseCallback(OnResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
            return;
        }
        String message = response.message();
        try {
            Map<?, ?> body = new Gson().fromJson(response.errorBody().string(), Map.class);
            if (body != null && body.get("error") != null) {
                message = String.valueOf(body.get("error"));
            }
        } catch (Exception ignored) {
            // not a JSON body: the HTTP message stays
        }
        callback.onError(response.code(), message);
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        callback.onError(0, throwable.getMessage());
    }
}
