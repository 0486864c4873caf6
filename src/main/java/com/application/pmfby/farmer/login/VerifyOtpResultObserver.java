/*
 * Routes LiveData updates to three static handlers on VerifyOtpFragment, with the index chosen for
 * each registration.
 */
package com.application.pmfby.farmer.login;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

/**
 * Observer that forwards API responses to the OTP-verification fragment
 * handler selected by {@code index}.
 */
public final class VerifyOtpResultObserver implements Observer {
    public final int index;
    public final VerifyOtpFragment fragment;

    public VerifyOtpResultObserver(VerifyOtpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 goes to the OTP response handler and 1 to the mobile-number OTP handler. Any
        // other index, negatives included, goes to the login handler. A value that is not
        // ApiResponseData makes the cast throw.
        switch (index) {
            case 0: VerifyOtpFragment.onOtpResponse(fragment, (ApiResponseData) value); break;
            case 1: VerifyOtpFragment.onMobileNumberOtpResponse(fragment, (ApiResponseData) value); break;
            default: VerifyOtpFragment.onLoginResponse(fragment, (ApiResponseData) value); break;
        }
    }
}
