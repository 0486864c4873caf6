/*
 * Observes ApiResponseData for SandBoxPaymentFragment, sending each value either to the
 * payment-posted handler or to the payment-info handler depending on the selector fixed at
 * construction.
 */
package com.application.pmfby.personal_accident;

/* Consolidated observer for SandBoxPaymentFragment. */
public final class SandBoxPaymentObserver implements androidx.lifecycle.Observer {

    public final int selector;
    public final SandBoxPaymentFragment fragment;

    public SandBoxPaymentObserver(SandBoxPaymentFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 handles the posting result, and every other value routes to payment info.
        switch (selector) {
            case 0 -> SandBoxPaymentFragment.onPaymentPosted(fragment, (com.application.pmfby.network.ApiResponseData) value);
            default -> SandBoxPaymentFragment.onPaymentInfoReceived(fragment, (com.application.pmfby.network.ApiResponseData) value);
        }
    }
}
