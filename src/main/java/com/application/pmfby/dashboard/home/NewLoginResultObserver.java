/*
 * Passes an emitted login response, with the stored fragment and parameter map, to either the
 * login-response handler or the captcha-verification handler of NewLoginFragment.
 */
package com.application.pmfby.dashboard.home;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

import java.util.HashMap;

public final class NewLoginResultObserver implements Observer {
  // Selects the fragment callback; set by which constructor is used.
  public final int type;

  public final NewLoginFragment fragment;

  /**
   * Handed as-is to whichever handler runs.
   */
  public final HashMap params;

  /**
   * Putting the fragment first gives type 1, the captcha handler; the map-first constructor below
   * gives type 0, the login handler.
   */
  public NewLoginResultObserver(NewLoginFragment newLoginFragment, HashMap hashMap) {
    this.type = 1;
    this.fragment = newLoginFragment;
    this.params = hashMap;
  }

  public NewLoginResultObserver(HashMap hashMap, NewLoginFragment newLoginFragment) {
    this.type = 0;
    this.params = hashMap;
    this.fragment = newLoginFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        NewLoginFragment.onLoginResponse(this.fragment, this.params, (ApiResponseData) obj);
        return;
      default:
        NewLoginFragment.verifyCaptchaResult(this.fragment, this.params, (ApiResponseData) obj);
        return;
    }
  }
}
