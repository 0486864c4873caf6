/*
 * Adapts FragmentCropLocationSummary handlers to Kotlin's Function1, so they can be passed as
 * callbacks for a bottom-sheet choice or a permission request. invoke casts the argument and
 * returns whatever the chosen handler returns.
 */
package com.application.pmfby.survey.surveyor;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

/**
 * Bottom-sheet option handler and permission result listeners for
 * {@code FragmentCropLocationSummary}, chosen by {@code kind}.
 */
public final class CropLocationSummaryFunction implements Function1 {
    public final int kind;
    public final FragmentCropLocationSummary fragment;

    public CropLocationSummaryFunction(FragmentCropLocationSummary fragmentCropLocationSummary, int kind) {
        this.kind = kind;
        this.fragment = fragmentCropLocationSummary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 unboxes an Integer option, so a null argument throws NullPointerException. Kind 1
        // and every other kind expect an AssentResult; the other kinds go to the
        // camera-and-storage handler.
        switch (this.kind) {
            case 0:
                return FragmentCropLocationSummary.handleBottomSheetOption(this.fragment, ((Integer) obj).intValue());
            case 1:
                return FragmentCropLocationSummary.onCameraPermissionGranted(this.fragment, (AssentResult) obj);
            default:
                return FragmentCropLocationSummary.onCameraAndStoragePermissionGranted(this.fragment, (AssentResult) obj);
        }
    }
}
