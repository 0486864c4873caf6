/*
 * Observes ApiResponseData for InsuredPersonDetailFragment and sends each emitted value to either
 * the mobile OTP handler or the Aadhaar name verification handler. The choice is fixed when the
 * observer is built.
 */
package com.application.pmfby.personal_accident;

/* Consolidated observer for InsuredPersonDetailFragment. */
public final class InsuredPersonDetailObserver implements androidx.lifecycle.Observer {

    public final int selector;
    public final InsuredPersonDetailFragment fragment;

    public InsuredPersonDetailObserver(InsuredPersonDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Only selector 0 picks the OTP handler; all other selectors reach the name verification
        // handler.
        switch (selector) {
            case 0 -> InsuredPersonDetailFragment.onMobileOtpResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
            default -> InsuredPersonDetailFragment.onVerifyNameInAadhaarResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
        }
    }
}
