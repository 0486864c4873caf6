/*
 * Holds a FragmentCropImages and a kind so that one of three launcher handlers can be posted as a
 * Runnable and run later; run() only dispatches on kind.
 */
package com.application.pmfby.survey.surveyor;

/**
 * {@code Runnable}s from {@code FragmentCropImages}'s activity result launcher,
 * chosen by {@code kind}.
 */
public final class CropImagesDeferredRunnable implements Runnable {
    public final int kind;
    public final FragmentCropImages fragment;

    public CropImagesDeferredRunnable(FragmentCropImages fragmentCropImages, int kind) {
        this.kind = kind;
        this.fragment = fragmentCropImages;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls handleStart and 1 calls handleFailure. Every other value, including
        // negatives, falls to handleCancelled.
        switch (this.kind) {
            case 0:
                FragmentCropImages$activityResultLauncher$1$2$1.handleStart(this.fragment);
                return;
            case 1:
                FragmentCropImages$activityResultLauncher$1$2$1.handleFailure(this.fragment);
                return;
            default:
                FragmentCropImages$activityResultLauncher$1$2$1.handleCancelled(this.fragment);
                return;
        }
    }
}
