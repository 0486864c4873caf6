/*
 * Routes two Activity Result API launchers of FragmentAddWitness back into the fragment, each
 * instance registered with its own kind.
 */
package com.application.pmfby.survey.surveyor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callbacks for {@code FragmentAddWitness}, chosen by {@code kind}.
 */
public final class WitnessResultCallback implements ActivityResultCallback {
    public final int kind;
    public final FragmentAddWitness fragment;

    public WitnessResultCallback(FragmentAddWitness fragmentAddWitness, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddWitness;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 delivers the camera result and any other value the document-scan result. Both
        // expect an ActivityResult, so this callback fits only contracts that return one.
        if (this.kind != 0) {
            FragmentAddWitness.onDocumentScanResult(this.fragment, (ActivityResult) obj);
        } else {
            FragmentAddWitness.onCameraResult(this.fragment, (ActivityResult) obj);
        }
    }
}
