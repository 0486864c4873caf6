/*
 * Stand-in for the map SDK's nearby search manager.
 */
package com.evtetro.sdk.services.api.nearby;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.ResponseCallback;
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResponse;

public final class EvtetroNearbyManager {
    private final EvtetroNearby request;

    private EvtetroNearbyManager(EvtetroNearby request) {
        this.request = request;
    }

    public static EvtetroNearbyManager newInstance(EvtetroNearby request) {
        return new EvtetroNearbyManager(request);
    }

    public void call(OnResponseCallback<NearbyAtlasResponse> callback) {
        request.enqueueCall(new ResponseCallback<>(callback));
    }
}
