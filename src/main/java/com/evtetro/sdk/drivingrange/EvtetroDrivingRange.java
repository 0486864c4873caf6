package com.evtetro.sdk.drivingrange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.mapbox.geojson.Point;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.utils.EvtetroUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

@AutoValue
public abstract class EvtetroDrivingRange extends EvtetroService<ResponseBody, DrivingRangeService> {

  public EvtetroDrivingRange() {
    super(DrivingRangeService.class);
  }

  /**
   * Creates a new builder for {@link EvtetroDrivingRange}.
   *
   * @return a builder with the default base URL set
   */
  public static Builder builder() {
    // Sets the default host. Calling baseUrl() again on the builder replaces it.
    return new AutoValue_EvtetroDrivingRange.Builder()
        .baseUrl("https://apis.evtetro.com/");
  }

  @Override
  public void enqueueCall(Callback<ResponseBody> callback) {
    super.enqueueCall(callback);
  }

  @Override
  public Call<ResponseBody> initializeCall() {
    return getLoginService(true).getCall(createRequest());
  }

  private Map<String, Object> createRequest() {
    Map<String, Object> map = new HashMap<>();
    map.put("locations", locations());
    map.put("costing", costing());
    map.put("contours", contours());

    if (rangeType() != null)
      map.put("rangeType", rangeType());

    if (denoise() != null)
      map.put("denoise", denoise());

    if (polygons() != null)
      map.put("polygons", polygons());

    if (generalize() != null)
      map.put("generalize", generalize());

    if (id() != null)
      map.put("id", id());

    // Key names must match the server's parameters exactly. This key and date_time use snake case,
    // unlike the rest.
    if (showLocations() != null)
      map.put("show_locations", showLocations());

    if (speedTypes() != null)
      map.put("speedTypes", speedTypes());

    if (dateTime() != null)
      map.put("date_time", dateTime());

    return map;
  }

  public abstract String locations();

  public abstract String costing();

  public abstract String contours();

  @Nullable
  public abstract String rangeType();

  @Nullable
  public abstract Float denoise();

  @Nullable
  public abstract Boolean polygons();

  @Nullable
  public abstract Float generalize();

  @Nullable
  public abstract String id();

  @Nullable
  public abstract Boolean showLocations();

  @Nullable
  public abstract String speedTypes();

  @Nullable
  public abstract String dateTime();


  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Sets the location from a point, sent as "latitude,longitude".
     */
    public Builder locations(@NonNull Point locations) {
      // Latitude comes first. %s formats through Double.toString, so the decimal separator does
      // not depend on locale. For example, latitude 28.6 and longitude 77.2 give "28.6,77.2".
      locations(String.format("%s,%s", locations.latitude(), locations.longitude()));
      return this;
    }

    /**
     * Sets the location as "latitude,longitude" text.
     */
    public abstract Builder locations(@NonNull String locations);

    /**
     * Sets the costing (driving profile) of the request.
     */
    public abstract Builder costing(@NonNull String costing);

    /**
     * Sets the contours for which the driving range is calculated.
     */
    public abstract Builder contours(@NonNull String contours);

    /**
     * Sets the range type used for the driving range criteria.
     */
    public abstract Builder rangeType(@Nullable String rangeType);

    /**
     * Sets the denoise value used to smoothen the edges of the driving range polygons.
     */
    public abstract Builder denoise(@Nullable Float denoise);

    /**
     * Sent as the "polygons" key only when non-null.
     */
    public abstract Builder polygons(@Nullable Boolean polygons);

    /**
     * Sets the generalize value used to ease out the polygons of the driving range.
     */
    public abstract Builder generalize(@Nullable Float generalize);

    /**
     * Sets an ID for the request.
     */
    public abstract Builder id(@Nullable String id);

    /**
     * Sets whether location names appear on the resultant polygons.
     */
    public abstract Builder showLocations(@Nullable Boolean showLocations);

    /**
     * Sets the speed type, such as "optimal" or "predictive".
     */
    public abstract Builder speedTypes(@Nullable String speedTypes);

    /**
     * Sets the departure date and time.
     */
    public abstract Builder dateTime(@Nullable String dateTime);

    /**
     * Build a new {@link EvtetroDrivingRange} object.
     *
     * @return a new instance of EvtetroDrivingRange based off this builder
     */
    public EvtetroDrivingRange build() throws ServicesException {
      // The build is refused with ServicesException while no valid client secret is set.
      // Otherwise autoBuild() runs.
      if (!EvtetroUtils.isAccessTokenValid(EvtetroAccountManager.getInstance().getAtlasClientSecret())) {
        throw new ServicesException("Using Evtetro Services requires setting a valid client_id and "
          + "client_secret.");
      }
      return autoBuild();
    }

    public abstract EvtetroDrivingRange autoBuild();

    public abstract Builder baseUrl(String baseUrl);
  }

  @Override
  @NonNull
  public abstract String baseUrl();

}
