/*
 * Feeds LiveData results back into LoginFragment: type 0 sends the emitted ApiResponseData to the
 * captcha handler and any other type sends it to the login handler, each call together with the
 * stored fragment.
 */
package com.application.pmfby.dashboard.home;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class LoginResultObserver implements Observer {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  public final LoginFragment fragment;

  public LoginResultObserver(LoginFragment loginFragment, int type) {
    this.type = type;
    this.fragment = loginFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        LoginFragment.handleCaptchaResponse(this.fragment, (ApiResponseData) obj);
        return;
      default:
        LoginFragment.handleLoginResponse(this.fragment, (ApiResponseData) obj);
        return;
    }
  }
}
