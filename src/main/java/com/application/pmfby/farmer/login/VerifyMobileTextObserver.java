package com.application.pmfby.farmer.login;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

/**
 * Observer that forwards API responses, together with a captured String, to
 * the mobile-verification fragment handler selected by {@code index}.
 */
public final class VerifyMobileTextObserver implements Observer {
    public final int index;
    public final VerifyMobileFragment fragment;
    public final String text;

    public VerifyMobileTextObserver(VerifyMobileFragment fragment, String text, int index) {
        this.index = index;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onChanged(Object value) {
        // The text stored at construction is passed unchanged with every response. Only index 0
        // selects the forgot-password handler; every other value goes to the mobile OTP handler.
        switch (index) {
            case 0: VerifyMobileFragment.onForgotPasswordOtpResponse(fragment, text, (ApiResponseData) value); break;
            default: VerifyMobileFragment.onMobileOtpResponse(fragment, text, (ApiResponseData) value); break;
        }
    }
}
