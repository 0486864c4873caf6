/*
 * Bridges Kotlin Function1 callbacks to five response handlers on LocationAndCropDetailFragment.
 * The index chosen at construction selects the handler, and the handler's result is returned as
 * the function's result.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;

import kotlin.jvm.functions.Function1;

// Routes responses to the fragment handler selected by index.
public final class LocationCropDataFunction implements Function1 {
   public final int index;
   public final LocationAndCropDetailFragment fragment;

   public LocationCropDataFunction(LocationAndCropDetailFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      // Indices 1 and 2 expect a StateListResponse, while 0, 3 and every other value expect
      // ApiResponseData; a wrong type throws ClassCastException. Example: an instance built with
      // index 7 behaves exactly like index 4 and calls handleVillageResponse.
      switch(this.index) {
      case 0:
         argument = LocationAndCropDetailFragment.handleDistrictResponse(this.fragment, (ApiResponseData)argument);
         break;
      case 1:
         argument = LocationAndCropDetailFragment.handleStateListResponse(this.fragment, (StateListResponse)argument);
         break;
      case 2:
         argument = LocationAndCropDetailFragment.handleStateDistrictResponse(this.fragment, (StateListResponse)argument);
         break;
      case 3:
         argument = LocationAndCropDetailFragment.handleNotifiedCropResponse(this.fragment, (ApiResponseData)argument);
         break;
      default:
         argument = LocationAndCropDetailFragment.handleVillageResponse(this.fragment, (ApiResponseData)argument);
      }

      // The returned object is whatever the chosen handler produced, not the incoming argument.
      return argument;
   }
}
