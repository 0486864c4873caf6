/*
 * Stand-in for the map SDK's feedback category request (answered by ServicesStandIn).
 */
package com.evtetro.sdk.services.api.event.catmaster;

import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.event.catmaster.model.ReportMasterResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public class EvtetroCategoryMaster extends EvtetroService<ReportMasterResponse, EvtetroCategoryMaster.Service> {
    interface Service {
        @GET("feedback/v1/categories")
        Call<ReportMasterResponse> getCall();
    }

    private EvtetroCategoryMaster() {
        super(Service.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String baseUrl() {
        return "https://apis.evtetro.com/";
    }

    @Override
    protected Call<ReportMasterResponse> initializeCall() {
        return getLoginService(true).getCall();
    }

    public static class Builder {
        public EvtetroCategoryMaster build() {
            return new EvtetroCategoryMaster();
        }
    }
}
