/*
 * Stand-in for the map SDK's feedback category manager.
 */
package com.evtetro.sdk.services.api.event.catmaster;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.ResponseCallback;
import com.evtetro.sdk.services.api.event.catmaster.model.ReportMasterResponse;

public final class EvtetroCategoryMasterManager {
    private final EvtetroCategoryMaster request;

    private EvtetroCategoryMasterManager(EvtetroCategoryMaster request) {
        this.request = request;
    }

    public static EvtetroCategoryMasterManager newInstance(EvtetroCategoryMaster request) {
        return new EvtetroCategoryMasterManager(request);
    }

    public void call(OnResponseCallback<ReportMasterResponse> callback) {
        request.enqueueCall(new ResponseCallback<>(callback));
    }
}
