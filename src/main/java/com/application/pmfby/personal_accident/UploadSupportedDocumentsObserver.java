/*
 * Observes ApiResponseData for UploadSupportedDocumentsFragment, delivering each value to the
 * application-submitted handler or the payment-info handler according to the selector passed in at
 * construction.
 */
package com.application.pmfby.personal_accident;

/* Consolidated observer for UploadSupportedDocumentsFragment. */
public final class UploadSupportedDocumentsObserver implements androidx.lifecycle.Observer {

    public final int selector;
    public final UploadSupportedDocumentsFragment fragment;

    public UploadSupportedDocumentsObserver(UploadSupportedDocumentsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Only selector 0 reports submission; all other values are treated as payment info.
        switch (selector) {
            case 0 -> UploadSupportedDocumentsFragment.onApplicationSubmitted(fragment, (com.application.pmfby.network.ApiResponseData) value);
            default -> UploadSupportedDocumentsFragment.onPaymentInfoReceived(fragment, (com.application.pmfby.network.ApiResponseData) value);
        }
    }
}
