/*
 * Retrofit endpoint: each map entry becomes a query parameter on a GET to the isopolygon path, and
 * the raw response body is returned.
 */
package com.evtetro.sdk.drivingrange;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

interface DrivingRangeService {

  @GET("advancedmaps/v2/isopolygon")
  Call<ResponseBody> getCall(@QueryMap Map<String, Object> object);
}
