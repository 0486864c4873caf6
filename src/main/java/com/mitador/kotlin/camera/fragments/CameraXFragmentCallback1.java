/*
 * Two fragment callbacks share one Function1 class. The index given at construction fixes which
 * fragment method every invoke call reaches, and the fragment reference is held for the life of
 * the object.
 */
package com.mitador.kotlin.camera.fragments;

import androidx.camera.core.CameraState;

import kotlin.jvm.functions.Function1;

// Dispatches camera state and zoom callbacks to CameraXFragment, selected by kind.
public final class CameraXFragmentCallback1 implements Function1 {
    public final int kind;
    public final CameraXFragment fragment;

    public CameraXFragmentCallback1(CameraXFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object zoomStateObj) {
        Object result;
        switch (kind) {
            case 0:
                CameraState cameraState = (CameraState) zoomStateObj;
                result = CameraXFragment.onCameraStateChanged(fragment, cameraState);
                break;
            default:
                // Any kind other than 0 unboxes the argument as a Double, so a non-Double argument
                // throws ClassCastException and null throws NullPointerException.
                double linearZoom = (Double) zoomStateObj;
                result = CameraXFragment.onLinearZoomChanged(fragment, linearZoom);
                break;
        }
        return result;
    }
}
