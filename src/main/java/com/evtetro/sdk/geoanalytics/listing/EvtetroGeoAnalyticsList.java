/*
 * Describes one listing call. The Builder gathers query parameters in an insertion-ordered map,
 * and build() hands the request a copy of it. initializeCall sends that map as the query string of
 * GET geoanalytics/v1/listing against the fixed base URL, through the service returned by
 * getLoginService(true). The package-private enqueue, execute, cancel and executed only pass
 * through to the base class's call handling.
 */
package com.evtetro.sdk.geoanalytics.listing;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.geoanalytics.listing.model.GeoAnalyticsListResponse;
import com.evtetro.sdk.services.api.EvtetroService;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * A geo-analytics listing request: the regions of one layer (geoBoundType, such as "state"),
 * optionally only those inside the named parents (geoBound), with the attributes asked for.
 */
@Keep
public class EvtetroGeoAnalyticsList extends EvtetroService<GeoAnalyticsListResponse, EvtetroGeoAnalyticsList.Service> {

    interface Service {
        @GET("geoanalytics/v1/listing")
        Call<GeoAnalyticsListResponse> getCall(@QueryMap Map<String, Object> query);
    }

    private final Map<String, Object> query;

    private EvtetroGeoAnalyticsList(Map<String, Object> query) {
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
    protected Call<GeoAnalyticsListResponse> initializeCall() {
        return getLoginService(true).getCall(query);
    }

    void enqueue(Callback<GeoAnalyticsListResponse> callback) {
        enqueueCall(callback);
    }

    void cancel() {
        cancelCall();
    }

    Response<GeoAnalyticsListResponse> execute() throws IOException {
        return executeCall();
    }

    boolean executed() {
        return isExecuted();
    }

    public static class Builder {
        private final Map<String, Object> query = new LinkedHashMap<>();

        public Builder geoBoundType(@NonNull String geoBoundType) {
            query.put("geoBoundType", geoBoundType);
            return this;
        }

        public Builder geoBound(@Nullable String... geoBound) {
            if (geoBound == null) {
                query.remove("geoBound");
            } else {
                // Several names become one comma-separated value, so geoBound("a", "b") sends
                // geoBound=a,b; a null array removes the parameter, so it is not sent at all.
                query.put("geoBound", String.join(",", geoBound));
            }
            return this;
        }

        public Builder attributes(@NonNull String... attributes) {
            // As with the other setters, a second call replaces the earlier value instead of
            // adding to it.
            query.put("attributes", String.join(",", attributes));
            return this;
        }

        public EvtetroGeoAnalyticsList build() {
            // The copy keeps later builder calls from changing a request that is already built.
            return new EvtetroGeoAnalyticsList(new LinkedHashMap<>(query));
        }
    }
}
