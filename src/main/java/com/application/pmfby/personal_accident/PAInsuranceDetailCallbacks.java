/*
 * Implements two download listener interfaces together with an ActivityResultCallback, so
 * PAInsuranceDetailFragment can register one class for two downloads and a payment result. The
 * selector pairs the start and progress handlers unevenly. Selector 0 calls the start-update
 * handler and the plain progress handler, while selector 1 calls the plain start handler and the
 * progress-updated handler.
 */
package com.application.pmfby.personal_accident;

/* Consolidated callbacks for PAInsuranceDetailFragment. */
public final class PAInsuranceDetailCallbacks implements com.mitador.kotlin.downloader.OnStartOrResumeListener, com.mitador.kotlin.downloader.OnProgressListener, androidx.activity.result.ActivityResultCallback {

    public final int selector;
    public final PAInsuranceDetailFragment fragment;

    public PAInsuranceDetailCallbacks(PAInsuranceDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onStartOrResume() {
        // Only selector 0 reaches the start-update handler; 1 and any other value call the plain
        // start handler.
        switch (selector) {
            case 0 -> PAInsuranceDetailFragment.onDownloadStartedUpdate(fragment);
            default -> PAInsuranceDetailFragment.onDownloadStarted(fragment);
        }
    }

    @Override
    public void onProgress(com.mitador.kotlin.downloader.Progress progress) {
        switch (selector) {
            case 1 -> PAInsuranceDetailFragment.onDownloadProgressUpdated(fragment, progress);
            default -> PAInsuranceDetailFragment.onDownloadProgress(fragment, progress);
        }
    }

    /**
     * The selector is ignored here, so every instance forwards its ActivityResult to the payment
     * handler.
     */
    @Override
    public void onActivityResult(Object result) {
        PAInsuranceDetailFragment.onPaymentActivityResult(fragment, (androidx.activity.result.ActivityResult) result);
    }
}
