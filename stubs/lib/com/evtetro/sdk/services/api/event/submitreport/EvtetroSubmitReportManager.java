/*
 * Stand-in for the map SDK's feedback report manager.
 */
package com.evtetro.sdk.services.api.event.submitreport;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.ResponseCallback;

public final class EvtetroSubmitReportManager {
    private final EvtetroSubmitReport request;

    private EvtetroSubmitReportManager(EvtetroSubmitReport request) {
        this.request = request;
    }

    public static EvtetroSubmitReportManager newInstance(EvtetroSubmitReport request) {
        return new EvtetroSubmitReportManager(request);
    }

    public void call(OnResponseCallback<Void> callback) {
        request.enqueueCall(new ResponseCallback<>(callback));
    }
}
