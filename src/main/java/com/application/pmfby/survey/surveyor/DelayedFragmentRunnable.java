/*
 * Lets a single Runnable type serve two fragments by storing the fragment as the base Fragment
 * type and casting it back in run.
 */
package com.application.pmfby.survey.surveyor;

import androidx.fragment.app.Fragment;

/**
 * {@code Runnable} for {@code OfflineDataSyncBottomSheet} (kind 0) or
 * {@code FragmentAddCropLossDetail} (any other kind).
 */
public final class DelayedFragmentRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public DelayedFragmentRunnable(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast follows kind, so kind 0 must be paired with the sync bottom sheet and any other
        // kind with the crop-loss detail fragment, or run throws ClassCastException.
        if (this.kind != 0) {
            FragmentAddCropLossDetail.scrollToBottom((FragmentAddCropLossDetail) this.fragment);
        } else {
            OfflineDataSyncBottomSheet$updateSurveyData$1.runSurveyUpdate((OfflineDataSyncBottomSheet) this.fragment);
        }
    }
}
