/*
 * One listener class serves several views of CameraXVideoCaptureFragment. The index fixed at
 * construction selects onRecordClick for 0, onSwitchCameraClick for 1, onAudioToggleClick for 2
 * and onBackClick for any other value, each passed the fragment and the clicked view.
 */
package com.mitador.kotlin.camera.fragments;

import android.view.View;

public final class CameraXVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraXVideoCaptureFragment fragment;

    public CameraXVideoClickListener(CameraXVideoCaptureFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CameraXVideoCaptureFragment.onRecordClick(fragment, view);
                break;
            case 1:
                CameraXVideoCaptureFragment.onSwitchCameraClick(fragment, view);
                break;
            case 2:
                CameraXVideoCaptureFragment.onAudioToggleClick(fragment, view);
                break;
            default:
                CameraXVideoCaptureFragment.onBackClick(fragment, view);
                break;
        }
    }
}
