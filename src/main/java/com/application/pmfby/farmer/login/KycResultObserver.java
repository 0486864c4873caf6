/*
 * Lets one Observer class feed LiveData updates into three static handlers on
 * FragmentFarmerAadhaarKYC. Each registration creates an instance whose index picks the handler
 * for that stream.
 */
package com.application.pmfby.farmer.login;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

/**
 * Observer that forwards API responses to the KYC fragment handler selected
 * by {@code index}.
 */
public final class KycResultObserver implements Observer {
    public final int index;
    public final FragmentFarmerAadhaarKYC fragment;

    public KycResultObserver(FragmentFarmerAadhaarKYC fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 goes to the Aadhaar OTP handler and 1 to the name check. Any other index goes to
        // the mobile OTP handler.
        switch (index) {
            case 0: FragmentFarmerAadhaarKYC.onAadhaarOtpResponse(fragment, (ApiResponseData) value); break;
            case 1: FragmentFarmerAadhaarKYC.onAadhaarNameVerified(fragment, (ApiResponseData) value); break;
            default: FragmentFarmerAadhaarKYC.onMobileOtpResponse(fragment, (ApiResponseData) value); break;
        }
    }
}
