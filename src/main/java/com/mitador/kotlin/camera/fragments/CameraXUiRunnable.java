/*
 * One Runnable class stands in for three posted tasks. Kind 0 runs the fragment's posted task,
 * kind 1 the posted UI update, and every other value the delayed UI update, each given the
 * fragment captured at construction.
 */
package com.mitador.kotlin.camera.fragments;

public final class CameraXUiRunnable implements Runnable {
    public final int kind;
    public final CameraXFragment fragment;

    public CameraXUiRunnable(CameraXFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CameraXFragment.runPostedTask(fragment);
                break;
            case 1:
                CameraXFragment$updateCameraUi$3.runPostedUiUpdate(fragment);
                break;
            default:
                CameraXFragment$updateCameraUi$3.runDelayedUiUpdate(fragment);
                break;
        }
    }
}
