/*
 * Bridges Kotlin Function1 response callbacks to LocationAndCropDetailFragment handlers that also
 * need a value captured when the callback was created. The index picks the handler, and the
 * argument, cast to ApiResponseData, is passed along with that captured value. The handler's
 * return value is returned to the caller.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.os.Bundle;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

// Routes responses, with a captured extra value, to the fragment handler selected by index.
public final class LocationCropBundleFunction implements Function1 {
   public final int index;
   public final LocationAndCropDetailFragment fragment;
   /**
    * Held as Object because its type depends on index: a Bundle for 0 to 2 and a String for any
    * other index. A mismatch throws ClassCastException only when the function is invoked, not at
    * construction.
    */
   public final Object extra;

   public LocationCropBundleFunction(LocationAndCropDetailFragment fragment, Object extra, int index) {
      this.index = index;
      this.fragment = fragment;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object argument) {
      // 0 handles the sub-district reply, 1 the block reply and 2 the gram panchayat reply; 3 and
      // any other value go to handleLevelsResponse.
      switch(this.index) {
      case 0:
         argument = LocationAndCropDetailFragment.handleSubDistrictResponse(this.fragment, (Bundle)this.extra, (ApiResponseData)argument);
         break;
      case 1:
         argument = LocationAndCropDetailFragment.handleBlockResponse(this.fragment, (Bundle)this.extra, (ApiResponseData)argument);
         break;
      case 2:
         argument = LocationAndCropDetailFragment.handleGramPanchayatResponse(this.fragment, (Bundle)this.extra, (ApiResponseData)argument);
         break;
      default:
         argument = LocationAndCropDetailFragment.handleLevelsResponse(this.fragment, (String)this.extra, (ApiResponseData)argument);
      }

      return argument;
   }
}
