/*
 * Stand-in for the map SDK's nearby search request: keywords (';'-separated category codes)
 * around a position or a place pin, within a radius in metres, one page at a time (answered by
 * ServicesStandIn).
 */
package com.evtetro.sdk.services.api.nearby;

import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class EvtetroNearby extends EvtetroService<NearbyAtlasResponse, EvtetroNearby.Service> {
    interface Service {
        @GET("search/v1/nearby")
        Call<NearbyAtlasResponse> getCall(@QueryMap Map<String, Object> query);
    }

    private final Map<String, Object> query;

    private EvtetroNearby(Map<String, Object> query) {
        super(Service.class);
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String baseUrl() {
        return "https://apis.evtetro.com/";
    }

    @Override
    protected Call<NearbyAtlasResponse> initializeCall() {
        return getLoginService(true).getCall(query);
    }

    public static class Builder {
        private final Map<String, Object> query = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            if (value != null) {
                query.put(key, value);
            } else {
                query.remove(key);
            }
            return this;
        }

        public Builder keyword(String keyword) {
            return put("keywords", keyword);
        }

        public Builder setLocation(double latitude, double longitude) {
            return put("refLocation", latitude + "," + longitude);
        }

        public Builder setLocation(String evtetroPin) {
            return put("refLocation", evtetroPin);
        }

        public Builder page(Integer page) {
            return put("page", page);
        }

        public Builder radius(Integer radius) {
            return put("radius", radius);
        }

        public Builder bounds(String bounds) {
            return put("bounds", bounds);
        }

        public Builder explain(Boolean explain) {
            return put("explain", explain);
        }

        public Builder filter(String filter) {
            return put("filter", filter);
        }

        public Builder pod(String pod) {
            return put("pod", pod);
        }

        public Builder richData(Boolean richData) {
            return put("richData", richData);
        }

        public Builder searchBy(String searchBy) {
            return put("searchBy", searchBy);
        }

        public Builder sortBy(String sortBy) {
            return put("sortBy", sortBy);
        }

        public Builder userName(String userName) {
            return put("username", userName);
        }

        public EvtetroNearby build() {
            return new EvtetroNearby(new LinkedHashMap<>(query));
        }
    }
}
