package com.application.pmfby.survey.surveyor;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

/**
 * Permission result listeners for the crop-images camera in
 * {@code FragmentCropImages}; the captured float is passed on to the handler.
 */
public final class CropImagesPermissionFunction implements Function1 {
    public final int kind;
    public final FragmentCropImages fragment;
    public final float value;

    /**
     * The float is passed unchanged to both handlers.
     */
    public CropImagesPermissionFunction(FragmentCropImages fragmentCropImages, float value, int kind) {
        this.kind = kind;
        this.fragment = fragmentCropImages;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to the plain camera handler; every nonzero kind goes to the zoom variant.
        if (this.kind != 0) {
            float value = this.value;
            return FragmentCropImages.onCameraPermissionGrantedWithZoom(this.fragment, value, (AssentResult) obj);
        }
        float value = this.value;
        return FragmentCropImages.onCameraPermissionGranted(this.fragment, value, (AssentResult) obj);
    }
}
