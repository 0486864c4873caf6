package com.application.pmfby.survey.surveyor;

/**
 * {@code Runnable} that runs one of the {@code GoogleMapsNativeFragment} actions
 * chosen by {@code kind}.
 */
public final class GoogleMapsNativeRunnable implements Runnable {
    public final int kind;
    public final GoogleMapsNativeFragment fragment;

    public GoogleMapsNativeRunnable(GoogleMapsNativeFragment googleMapsNativeFragment, int kind) {
        this.kind = kind;
        this.fragment = googleMapsNativeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The order differs from EvtetroMapRunnable: here kind 0 closes the fake-location sheet and
        // 1 the bottom sheet. Any other kind requests a snapshot.
        switch (this.kind) {
            case 0:
                GoogleMapsNativeFragment.onCloseFakeLocationLambda(this.fragment);
                return;
            case 1:
                GoogleMapsNativeFragment.onCloseBottomSheetLambda(this.fragment);
                return;
            default:
                GoogleMapsNativeFragment$mClickListener$1.requestSnapshot(this.fragment);
                return;
        }
    }
}
