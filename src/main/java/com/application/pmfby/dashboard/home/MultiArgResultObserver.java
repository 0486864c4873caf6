/*
 * Routes a LiveData emission to one of twenty-three static handlers and lets the caller bind two
 * extra values next to the response. The type picks the handler, first and second are cast to that
 * handler's parameter types, and the emission is cast to ApiResponseData before all three are
 * passed on. Most cases pair a fragment with an OTP verification bottom sheet. The rest pair it
 * with a HashMap, a String, a Bundle or an Intimation.
 */
package com.application.pmfby.dashboard.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.application.pmfby.database.survey.Intimation;
import com.application.pmfby.delete_account.FragmentDeleteAccount;
import com.application.pmfby.farmer.login.AddFarmerBankDetailsFragment;
import com.application.pmfby.farmer.login.FragmentFarmerAadhaarKYC;
import com.application.pmfby.farmer.login.FragmentFarmerRegistration;
import com.application.pmfby.farmer.login.VerifyPasswordFragment;
import com.application.pmfby.farmer.pmfby_application.FragmentAddFarmerBankAccount;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.AddFarmerDetailFragment;
import com.application.pmfby.personal_accident.InsuredDetailFragment;
import com.application.pmfby.personal_accident.InsuredPersonDetailFragment;
import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet;
import com.application.pmfby.registration.IntermediaryDetailFragment;
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet;
import com.application.pmfby.registration.PosPersonalDetailFragment;
import com.application.pmfby.registration.PosRegistrationFormFragment;
import com.application.pmfby.survey.FragmentSurveyDetail;
import com.application.pmfby.survey.company.AddNewSurveyorFragment;

import java.util.HashMap;

public final class MultiArgResultObserver implements Observer {
  // Selects the callback this instance dispatches to; the two arguments are cast accordingly.
  public final int type;

  /**
   * Usually the fragment that owns the handler, but not always: in case 3 it is the bottom sheet
   * and in case 15 a Bundle. It must be supplied in the position the chosen case casts it.
   */
  public final Object first;

  /**
   * Cast in each case to a HashMap, String, bottom sheet, fragment or Intimation. A value of the
   * wrong class throws ClassCastException only when an emission arrives, not at construction.
   */
  public final Object second;

  public MultiArgResultObserver(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        // Cases 0, 4, 9 and 10 carry a HashMap alongside the fragment, and cases 1 and 2 carry a
        // String.
        LoginFragment.handleCaptchaVerification((LoginFragment) this.first, (HashMap) this.second,
            (ApiResponseData) obj);
        return;
      case 1:
        LoginFragment.handleGetOtpResult((LoginFragment) this.first, (String) this.second,
            (ApiResponseData) obj);
        return;
      case 2:
        NewLoginFragment.onOtpResponse((NewLoginFragment) this.first, (String) this.second,
            (ApiResponseData) obj);
        return;
      case 3:
        // The handler belongs to FragmentDeleteAccount, yet here first is the mobile OTP sheet and
        // second is the fragment.
        FragmentDeleteAccount.onMobileOtpVerified(
            (MobileOtpVerificationBottomSheet) this.first, (FragmentDeleteAccount) this.second,
            (ApiResponseData) obj);
        return;
      case 4:
        AddFarmerBankDetailsFragment.handleBankDetailsResponse((AddFarmerBankDetailsFragment) this.first,
            (HashMap) this.second, (ApiResponseData) obj);
        return;
      case 5:
        FragmentFarmerAadhaarKYC.onMobileOtpSheetResult(
            (FragmentFarmerAadhaarKYC) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 6:
        FragmentFarmerAadhaarKYC.onAadhaarOtpSheetResult(
            (FragmentFarmerAadhaarKYC) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 7:
        FragmentFarmerRegistration.onAadhaarOtpVerified(
            (FragmentFarmerRegistration) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 8:
        FragmentFarmerRegistration.onMobileOtpVerified((FragmentFarmerRegistration) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 9:
        VerifyPasswordFragment.onOtpResponse((VerifyPasswordFragment) this.first,
            (HashMap) this.second, (ApiResponseData) obj);
        return;
      case 10:
        FragmentAddFarmerBankAccount.onApplicationPosted(
            (FragmentAddFarmerBankAccount) this.first, (HashMap) this.second,
            (ApiResponseData) obj);
        return;
      case 11:
        AddFarmerDetailFragment.onMobileOtpPosted((AddFarmerDetailFragment) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 12:
        AddFarmerDetailFragment.onAadhaarOtpVerified(
            (AddFarmerDetailFragment) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 13:
        InsuredDetailFragment.onAadhaarOtpVerifyResult((InsuredDetailFragment) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 14:
        InsuredPersonDetailFragment.onPostMobileOtpResponse(
            (InsuredPersonDetailFragment) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 15:
        // The only case whose first value is a Bundle; the fragment arrives as second.
        IntermediaryDetailFragment.onVerifyIntermediaryCodeResponse((Bundle) this.first,
            (IntermediaryDetailFragment) this.second, (ApiResponseData) obj);
        return;
      case 16:
        PosPersonalDetailFragment.onMobileOtpVerifyResponse(
            (PosPersonalDetailFragment) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 17:
        PosPersonalDetailFragment.onAadhaarOtpVerifyResponse(
            (PosPersonalDetailFragment) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 18:
        PosRegistrationFormFragment.onMobileOtpVerified((PosRegistrationFormFragment) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 19:
        PosRegistrationFormFragment.onAadhaarOtpVerified(
            (PosRegistrationFormFragment) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      case 20:
        // Pairs the survey detail fragment with the Intimation record held in second.
        FragmentSurveyDetail.onSignedCopyUpdated((FragmentSurveyDetail) this.first,
            (Intimation) this.second, (ApiResponseData) obj);
        return;
      case 21:
        AddNewSurveyorFragment.onMobileOtpVerified((AddNewSurveyorFragment) this.first,
            (MobileOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
      // Reached by type 22 and by any value outside 0 to 21.
      default:
        AddNewSurveyorFragment.onAadhaarOtpVerified((AddNewSurveyorFragment) this.first,
            (AadhaarOtpVerificationBottomSheet) this.second, (ApiResponseData) obj);
        return;
    }
  }
}
