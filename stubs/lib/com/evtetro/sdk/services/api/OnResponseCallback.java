/*
 * Stand-in for the map SDK's service callback: the answer, or an error code and message.
 */
package com.evtetro.sdk.services.api;

public interface OnResponseCallback<T> {
    void onSuccess(T response);

    void onError(int code, String message);
}
