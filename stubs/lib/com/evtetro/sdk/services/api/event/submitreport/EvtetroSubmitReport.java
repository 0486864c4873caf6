/*
 * Stand-in for the map SDK's feedback report request: the report's fields, sent as one JSON body
 * (answered by ServicesStandIn).
 */
package com.evtetro.sdk.services.api.event.submitreport;

import com.evtetro.sdk.services.api.EvtetroService;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class EvtetroSubmitReport extends EvtetroService<Void, EvtetroSubmitReport.Service> {
    interface Service {
        @POST("feedback/v1/report")
        Call<Void> getCall(@Body Map<String, Object> body);
    }

    private final Map<String, Object> body;

    private EvtetroSubmitReport(Map<String, Object> body) {
        super(Service.class);
        this.body = body;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String baseUrl() {
        return "https://apis.evtetro.com/";
    }

    @Override
    protected Call<Void> initializeCall() {
        return getLoginService(true).getCall(body);
    }

    public static class Builder {
        private final Map<String, Object> body = new LinkedHashMap<>();

        public Builder description(String description) {
            body.put("description", description);
            return this;
        }

        public Builder appVersion(String appVersion) {
            body.put("appVersion", appVersion);
            return this;
        }

        public Builder deviceName(String deviceName) {
            body.put("deviceName", deviceName);
            return this;
        }

        public Builder osVersion(String osVersion) {
            body.put("osVersion", osVersion);
            return this;
        }

        public Builder flag(Integer flag) {
            body.put("flag", flag);
            return this;
        }

        public Builder expiry(Long expiry) {
            body.put("expiry", expiry);
            return this;
        }

        public Builder utc(Long utc) {
            body.put("utc", utc);
            return this;
        }

        public Builder longitude(Double longitude) {
            body.put("longitude", longitude);
            return this;
        }

        public Builder latitude(Double latitude) {
            body.put("latitude", latitude);
            return this;
        }

        public Builder evtetroPin(String evtetroPin) {
            body.put("evtetroPin", evtetroPin);
            return this;
        }

        public Builder placeName(String placeName) {
            body.put("placeName", placeName);
            return this;
        }

        public Builder accuracy(Integer accuracy) {
            body.put("accuracy", accuracy);
            return this;
        }

        public Builder altitude(Double altitude) {
            body.put("altitude", altitude);
            return this;
        }

        public Builder bearing(Integer bearing) {
            body.put("bearing", bearing);
            return this;
        }

        public Builder quality(String quality) {
            body.put("quality", quality);
            return this;
        }

        public Builder speed(String speed) {
            body.put("speed", speed);
            return this;
        }

        public Builder zeroId(String zeroId) {
            body.put("zeroId", zeroId);
            return this;
        }

        public Builder parentCategory(Integer parentCategory) {
            body.put("parentCategory", parentCategory);
            return this;
        }

        public Builder childCategory(Integer childCategory) {
            body.put("childCategory", childCategory);
            return this;
        }

        public Builder subChildCategory(Integer subChildCategory) {
            body.put("subChildCategory", subChildCategory);
            return this;
        }

        public EvtetroSubmitReport build() {
            return new EvtetroSubmitReport(new LinkedHashMap<>(body));
        }
    }
}
