package com.evtetro.sdk.geoanalytics.listing;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtetro.sdk.geoanalytics.listing.model.GeoAnalyticsListResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;

import java.io.IOException;

import retrofit2.Response;

/**
 * Manager for a EvtetroGeoAnalyticsList request.
 * <p>
 * Wraps EvtetroGeoAnalyticsList in a way that better suits the SDK.</p>
 *
 */
@Keep
public class EvtetroGeoAnalyticsListManager {

    private EvtetroGeoAnalyticsList evtetroGeoAnalyticsList;

    /**
     * The private constructor to generate the EvtetroGeoAnalyticsListManager
     */
    private EvtetroGeoAnalyticsListManager(EvtetroGeoAnalyticsList evtetroGeoAnalyticsList) {
        this.evtetroGeoAnalyticsList = evtetroGeoAnalyticsList;
    }

    public static EvtetroGeoAnalyticsListManager newInstance(EvtetroGeoAnalyticsList evtetroGeoAnalyticsList) {
        return new EvtetroGeoAnalyticsListManager(evtetroGeoAnalyticsList);
    }

    /**
     * Asynchronously sends the geoanalytics list request
     *
     * @param callback OnResponseCallback with the type GeoAnalyticsListResponse to get the response success or failure
     */
    public void call(@NonNull OnResponseCallback<GeoAnalyticsListResponse> callback) {
        // Each outcome goes through Callback2: failures report code 0 when canceled, 1 for an
        // unknown host and 2 otherwise; any non-200 response reports its HTTP code.
        evtetroGeoAnalyticsList.enqueue(new Callback2(callback));
    }

    /**
     * Canceling an enqueued call makes the callback receive onError with code 0.
     */
    public void cancel() {
        evtetroGeoAnalyticsList.cancel();
    }

    /**
     * Receiving data synchronously. Will stop the main thread until the server has fulfilled the request
     *
     * @return null when got error
     * @throws IOException If network issues, timeout, etc
     */
    public GeoAnalyticsListResponse execute() throws IOException {
        Response<GeoAnalyticsListResponse> response = evtetroGeoAnalyticsList.execute();
        // Retrofit gives a null body for non-2xx responses, so an HTTP error returns null here
        // instead of throwing.
        return response.body();
    }

    /**
     * Returns true if the request has been executed
     *
     * @return true if executed already, false if not
     */
    public boolean isExecuted() {
        return evtetroGeoAnalyticsList.executed();
    }
}
