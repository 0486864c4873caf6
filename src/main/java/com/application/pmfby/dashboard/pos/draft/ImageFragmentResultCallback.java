/*
 * Routes activity results to one of four handlers on ApplicationImageFragment, picked by the
 * branch number given at construction. Branches 0, 1 and 2 cast the result to ActivityResult for
 * the scan, camera and gallery handlers. Any other number treats the result as a List for the
 * media-pick handler.
 */
package com.application.pmfby.dashboard.pos.draft;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class ImageFragmentResultCallback implements ActivityResultCallback {
    // Selects which fragment handler receives the result
    public final int branch;
    public final ApplicationImageFragment fragment;

    public ImageFragmentResultCallback(ApplicationImageFragment applicationImageFragment, int i) {
        this.branch = i;
        this.fragment = applicationImageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.branch) {
            case 0:
                ApplicationImageFragment.onScanResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                ApplicationImageFragment.onCameraResult(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                ApplicationImageFragment.onGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                // The raw List cast means a result of another type fails here with
                // ClassCastException.
                ApplicationImageFragment.onMediaPicked(this.fragment, (List) obj);
                return;
        }
    }
}
