/*
 * Wraps an action on EvtetroMapFragment in a Runnable that can be posted and run later. The
 * fragment and kind are captured once, and run only dispatches on kind.
 */
package com.application.pmfby.survey.surveyor;

/**
 * {@code Runnable} that runs one of the {@code EvtetroMapFragment} actions chosen
 * by {@code kind}.
 */
public final class EvtetroMapRunnable implements Runnable {
    public final int kind;
    public final EvtetroMapFragment fragment;

    public EvtetroMapRunnable(EvtetroMapFragment evtetroMapFragment, int kind) {
        this.kind = kind;
        this.fragment = evtetroMapFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        EvtetroMapFragment evtetroMapFragment = this.fragment;
        // Kind 0 closes the bottom sheet and 1 the fake-location sheet. Every other value,
        // including out-of-range ones, takes a map snapshot.
        switch (kind) {
            case 0:
                EvtetroMapFragment.handleCloseBottomSheet(evtetroMapFragment);
                return;
            case 1:
                EvtetroMapFragment.handleCloseFakeLocationBottomSheet(evtetroMapFragment);
                return;
            default:
                EvtetroMapFragment$mClickListener$1.takeSnapshot(evtetroMapFragment);
                return;
        }
    }
}
