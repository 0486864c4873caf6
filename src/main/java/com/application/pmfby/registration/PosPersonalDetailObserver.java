/*
 * Forwards LiveData updates to the POS personal detail fragment. Each registered instance carries
 * a kind code naming the request it watches, and onChanged casts the value to ApiResponseData
 * before calling that request's handler.
 */
package com.application.pmfby.registration;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Routes an API response to the fragment callback selected by kind.
public final class PosPersonalDetailObserver implements Observer
{
    public final int kind;
    public final PosPersonalDetailFragment fragment;
    
    public PosPersonalDetailObserver(final PosPersonalDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Codes 2, 1 and 0 pick the Aadhaar OTP, mobile OTP and Aadhaar name checks in that order;
        // anything else, such as 3, is taken as the user creation response.
        switch (this.kind) {
            default: {
                PosPersonalDetailFragment.onCreateUserResponse(this.fragment, (ApiResponseData)o);
                return;
            }
            case 2: {
                PosPersonalDetailFragment.onAadhaarOtpResponse(this.fragment, (ApiResponseData)o);
                return;
            }
            case 1: {
                PosPersonalDetailFragment.onMobileOtpSentResponse(this.fragment, (ApiResponseData)o);
                return;
            }
            case 0: {
                PosPersonalDetailFragment.onAadhaarNameVerifyResponse(this.fragment, (ApiResponseData)o);
            }
        }
    }
}
