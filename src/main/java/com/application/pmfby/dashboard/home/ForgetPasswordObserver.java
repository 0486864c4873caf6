/*
 * Sends each emitted ApiResponseData, together with the stored fragment, to one forgot-password
 * handler: type 0 goes to the get-OTP handler and any other type to the verify-OTP handler.
 */
package com.application.pmfby.dashboard.home;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class ForgetPasswordObserver implements Observer {
  // Selects the callback this instance dispatches to.
  public final int type;

  public final ForgetPasswordFragment fragment;

  public ForgetPasswordObserver(ForgetPasswordFragment forgetPasswordFragment, int type) {
    this.type = type;
    this.fragment = forgetPasswordFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        ForgetPasswordFragment.handleGetOtpResponse(this.fragment, (ApiResponseData) obj);
        return;
      default:
        ForgetPasswordFragment.handleVerifyOtpResponse(this.fragment, (ApiResponseData) obj);
        return;
    }
  }
}
