/*
 * Dispatches lifecycle Observer updates to one of seven static response handlers on
 * AddNewSurveyorFragment. Each update is cast to ApiResponseData and handed over together with the
 * stored fragment.
 */
package com.application.pmfby.survey.company;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Routes API responses to the AddNewSurveyorFragment handler chosen by callbackId.
public final class AddNewSurveyorObserver implements Observer {
   public final int callbackId;
   public final AddNewSurveyorFragment fragment;

   public AddNewSurveyorObserver(AddNewSurveyorFragment fragment, int callbackId) {
      this.callbackId = callbackId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object response) {
      // Ids 0 to 5 map to the state list, district list, roles list, mobile OTP, Aadhaar name
      // check and user creation handlers. An update of any other type makes the cast throw
      // ClassCastException.
      switch(this.callbackId) {
      case 0:
         AddNewSurveyorFragment.onStateListReceived(this.fragment, (ApiResponseData)response);
         return;
      case 1:
         AddNewSurveyorFragment.onDistrictListReceived(this.fragment, (ApiResponseData)response);
         return;
      case 2:
         AddNewSurveyorFragment.onRolesListReceived(this.fragment, (ApiResponseData)response);
         return;
      case 3:
         AddNewSurveyorFragment.onMobileOtpReceived(this.fragment, (ApiResponseData)response);
         return;
      case 4:
         AddNewSurveyorFragment.onAadhaarNameVerified(this.fragment, (ApiResponseData)response);
         return;
      case 5:
         AddNewSurveyorFragment.onUserCreated(this.fragment, (ApiResponseData)response);
         return;
      default:
         // Every id outside 0 to 5 falls through to the Aadhaar OTP handler.
         AddNewSurveyorFragment.onAadhaarOtpReceived(this.fragment, (ApiResponseData)response);
      }
   }
}
