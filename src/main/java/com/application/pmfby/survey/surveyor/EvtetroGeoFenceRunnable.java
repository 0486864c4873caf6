package com.application.pmfby.survey.surveyor;

/**
 * {@code Runnable} that runs one of the {@code EvtetroGeoFenceFragment} actions
 * chosen by {@code kind}.
 */
public final class EvtetroGeoFenceRunnable implements Runnable {
    public final int kind;
    public final EvtetroGeoFenceFragment fragment;

    public EvtetroGeoFenceRunnable(EvtetroGeoFenceFragment evtetroGeoFenceFragment, int kind) {
        this.kind = kind;
        this.fragment = evtetroGeoFenceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        EvtetroGeoFenceFragment evtetroGeoFenceFragment = this.fragment;
        // Kind 0 closes the bottom sheet and 1 the fake-location sheet, as in EvtetroMapRunnable.
        // Any other kind, including an out-of-range value, requests a snapshot.
        switch (kind) {
            case 0:
                EvtetroGeoFenceFragment.invokeCloseBottomSheet(evtetroGeoFenceFragment);
                return;
            case 1:
                EvtetroGeoFenceFragment.invokeCloseFakeLocationBottomSheet(evtetroGeoFenceFragment);
                return;
            default:
                EvtetroGeoFenceFragment$mClickListener$1.requestSnapshot(evtetroGeoFenceFragment);
                return;
        }
    }
}
