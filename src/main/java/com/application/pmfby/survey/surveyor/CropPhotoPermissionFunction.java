/*
 * Adapts FragmentAddCropPhoto handlers to Kotlin's Function1, so they can be passed as
 * permission-result callbacks or as the bottom-sheet option callback. invoke casts its argument
 * and returns the chosen handler's result.
 */
package com.application.pmfby.survey.surveyor;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

/**
 * Permission result listeners and the bottom-sheet option handler for
 * {@code FragmentAddCropPhoto}, chosen by {@code kind}.
 */
public final class CropPhotoPermissionFunction implements Function1 {
    public final int kind;
    public final FragmentAddCropPhoto fragment;

    public CropPhotoPermissionFunction(FragmentAddCropPhoto fragmentAddCropPhoto, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddCropPhoto;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 take an AssentResult, for onPermissionGrantedApi33 and
        // onPermissionGrantedLegacy. Any other kind unboxes an Integer option, which throws
        // NullPointerException on null.
        switch (this.kind) {
            case 0:
                return FragmentAddCropPhoto.onPermissionGrantedApi33(this.fragment, (AssentResult) obj);
            case 1:
                return FragmentAddCropPhoto.onPermissionGrantedLegacy(this.fragment, (AssentResult) obj);
            default:
                return FragmentAddCropPhoto.handleBottomSheetOption(this.fragment, ((Integer) obj).intValue());
        }
    }
}
