/*
 * Adapts FragmentCropImages handlers to Kotlin's Function1, so one class can serve as a
 * permission, option or path callback. The constructor fixes the fragment and kind. invoke casts
 * its untyped argument to what the chosen handler needs and returns that handler's result.
 */
package com.application.pmfby.survey.surveyor;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

/**
 * {@code Function1} listeners for {@code FragmentCropImages}, chosen by
 * {@code kind}: permission results, an attach-source option and a file path.
 */
public final class CropImagesRequestFunction implements Function1 {
    public final int kind;
    public final FragmentCropImages fragment;

    public CropImagesRequestFunction(FragmentCropImages fragmentCropImages, int kind) {
        this.kind = kind;
        this.fragment = fragmentCropImages;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect an AssentResult, 2 a boxed Integer (a null throws
        // NullPointerException on unboxing), and any other kind a String; a mismatched argument
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FragmentCropImages.onVideoCameraPermissionGranted(this.fragment, (AssentResult) obj);
            case 1:
                return FragmentCropImages.onVideoCameraPermissionAccepted(this.fragment, (AssentResult) obj);
            case 2:
                return FragmentCropImages.onAttachSourceSelected(this.fragment, ((Integer) obj).intValue());
            default:
                return FragmentCropImages$activityResultLauncher$1$2$1.addVideoAttachment(this.fragment, (String) obj);
        }
    }
}
