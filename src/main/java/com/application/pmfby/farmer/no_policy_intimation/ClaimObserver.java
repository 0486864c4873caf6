/*
 * Lets one Observer class serve three LiveData streams of ApiResponseData for
 * ClaimIntimationEventFragment. Each emitted value is forwarded with the fragment to the handler
 * chosen by index when the instance was built.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Routes API responses to the fragment handler selected by index.
public final class ClaimObserver implements Observer {
   public final int index;
   public final ClaimIntimationEventFragment fragment;

   public ClaimObserver(ClaimIntimationEventFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      // Index 0 handles the crop-loss report reply, 1 handles lookup data, and any other value
      // handles the summary. Every branch casts to ApiResponseData, so the observed stream must
      // carry that type.
      switch(this.index) {
      case 0:
         ClaimIntimationEventFragment.onReportCropLossResponse(this.fragment, (ApiResponseData)data);
         break;
      case 1:
         ClaimIntimationEventFragment.onLookUpDataReceived(this.fragment, (ApiResponseData)data);
         break;
      default:
         ClaimIntimationEventFragment.onSummaryLoaded(this.fragment, (ApiResponseData)data);
      }

   }
}
