/*
 * Turns response handlers of two fragments into a Kotlin Function1, so they can be passed where a
 * callback taking an ApiResponseData is expected; invoke returns the handler's result unchanged.
 */
package com.application.pmfby.survey.surveyor;

import androidx.fragment.app.Fragment;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/**
 * {@code Function1} that passes an {@code ApiResponseData} to the fragment
 * handler chosen by {@code kind}.
 */
public final class FragmentResultFunction implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentResultFunction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 need the stored fragment to be an OfflineDataSyncBottomSheet, for the
        // survey list and schedule list responses. Any other kind needs a CropListFragment, and a
        // wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                return OfflineDataSyncBottomSheet.onSurveyListResponse((OfflineDataSyncBottomSheet) this.fragment, (ApiResponseData) obj);
            case 1:
                return OfflineDataSyncBottomSheet.onScheduleListResponse((OfflineDataSyncBottomSheet) this.fragment, (ApiResponseData) obj);
            default:
                return CropListFragment.onCropListResponse((CropListFragment) this.fragment, (ApiResponseData) obj);
        }
    }
}
