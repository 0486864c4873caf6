/*
 * Acts as an androidx lifecycle observer for InsuredDetailFragment, handing each ApiResponseData
 * either to the Aadhaar name verification handler or to the OTP sent handler, chosen once by the
 * constructor's selector.
 */
package com.application.pmfby.personal_accident;

/* Consolidated observer for InsuredDetailFragment. */
public final class InsuredDetailObserver implements androidx.lifecycle.Observer {

    public final int selector;
    public final InsuredDetailFragment fragment;

    public InsuredDetailObserver(InsuredDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A null emission casts without error and reaches the handler as null. Only selector 0
        // selects name verification.
        switch (selector) {
            case 0 -> InsuredDetailFragment.onAadhaarNameVerified(fragment, (com.application.pmfby.network.ApiResponseData) value);
            default -> InsuredDetailFragment.onAadhaarOtpSent(fragment, (com.application.pmfby.network.ApiResponseData) value);
        }
    }
}
