/*
 * Feeds LiveData updates into three static handlers on FragmentFarmerRegistration, with one
 * Observer instance per stream and its index fixed at construction.
 */
package com.application.pmfby.farmer.login;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

/**
 * Observer that forwards API responses to the registration fragment handler
 * selected by {@code index}.
 */
public final class RegistrationResultObserver implements Observer {
    public final int index;
    public final FragmentFarmerRegistration fragment;

    public RegistrationResultObserver(FragmentFarmerRegistration fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The order differs from the KYC observer. Index 0 handles the Aadhaar name check, 1 the
        // mobile OTP, and every other index the Aadhaar OTP.
        switch (index) {
            case 0: FragmentFarmerRegistration.onAadhaarNameVerified(fragment, (ApiResponseData) value); break;
            case 1: FragmentFarmerRegistration.onMobileOtpSent(fragment, (ApiResponseData) value); break;
            default: FragmentFarmerRegistration.onAadhaarOtpReceived(fragment, (ApiResponseData) value); break;
        }
    }
}
