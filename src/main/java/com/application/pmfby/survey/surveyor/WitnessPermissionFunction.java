/*
 * Wraps FragmentAddWitness camera-permission handlers as Kotlin Function1 callbacks. A float is
 * carried from the request site to the handler, because the permission callback itself supplies
 * only the AssentResult.
 */
package com.application.pmfby.survey.surveyor;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

/**
 * Permission result listeners for the witness camera; the captured float is
 * passed on to the handler.
 */
public final class WitnessPermissionFunction implements Function1 {
    public final int kind;
    public final FragmentAddWitness fragment;
    public final float value;

    public WitnessPermissionFunction(FragmentAddWitness fragmentAddWitness, float value, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddWitness;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses the Api33 handler and any other value the legacy one. Both receive the same
        // captured float, and invoke returns their result.
        if (this.kind != 0) {
            float value = this.value;
            return FragmentAddWitness.onCameraPermissionGrantedLegacy(this.fragment, value, (AssentResult) obj);
        }
        float value = this.value;
        return FragmentAddWitness.onCameraPermissionGrantedApi33(this.fragment, value, (AssentResult) obj);
    }
}
