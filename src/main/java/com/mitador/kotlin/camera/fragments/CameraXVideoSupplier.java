/*
 * A Kotlin no-argument function yields one of two values from CameraXVideoCaptureFragment. Kind 0
 * returns provideNavArguments(fragment) and any other kind returns provideLazyValue(fragment);
 * this class caches nothing, so each invoke calls through again.
 */
package com.mitador.kotlin.camera.fragments;

import kotlin.jvm.functions.Function0;

public final class CameraXVideoSupplier implements Function0 {
    public final int kind;
    public final CameraXVideoCaptureFragment fragment;

    public CameraXVideoSupplier(CameraXVideoCaptureFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                result = CameraXVideoCaptureFragment.provideNavArguments(fragment);
                break;
            default:
                result = CameraXVideoCaptureFragment.provideLazyValue(fragment);
                break;
        }
        return result;
    }
}
