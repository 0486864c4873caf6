/*
 * Carries the ScaleGestureDetector built by the caller so the chosen fragment handler can feed it
 * each event along with the view. The handler's boolean is returned unchanged and tells the view
 * whether the touch was consumed.
 */
package com.mitador.kotlin.camera.fragments;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;

// Forwards preview touches to the photo (kind 0) or video capture fragment.
public final class PinchZoomTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment fragment;
    public final ScaleGestureDetector detector;

    public PinchZoomTouchListener(Fragment fragment, ScaleGestureDetector detector, int index) {
        this.kind = index;
        this.fragment = fragment;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean result;
        switch (kind) {
            case 0:
                // Kind 0 requires a CameraXFragment and any other kind a
                // CameraXVideoCaptureFragment; a mismatched fragment throws ClassCastException
                // here.
                result = CameraXFragment.onPreviewTouch((CameraXFragment) fragment, detector, view, event);
                break;
            default:
                result = CameraXVideoCaptureFragment.onPreviewTouch((CameraXVideoCaptureFragment) fragment, detector, view, event);
                break;
        }
        return result;
    }
}
