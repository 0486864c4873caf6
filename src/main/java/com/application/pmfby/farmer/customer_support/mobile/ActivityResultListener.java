/*
 * Routes one activity result to one of three static handlers on
 * MobileClaimIntimationEventFragment, chosen by the kind fixed at construction, and passes the
 * stored fragment as the handler's first argument.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultListener implements ActivityResultCallback {

    public final MobileClaimIntimationEventFragment fragment;

    /**
     * Selects the handler: 0 calls onCameraResult and 1 calls onGalleryResult. Any other value
     * goes to onPhotoPicked, which expects a Uri rather than an ActivityResult.
     */
    public final int kind;

    public ActivityResultListener(MobileClaimIntimationEventFragment mobileClaimIntimationEventFragment, int i) {
        this.kind = i;
        this.fragment = mobileClaimIntimationEventFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                MobileClaimIntimationEventFragment.onCameraResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                MobileClaimIntimationEventFragment.onGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                MobileClaimIntimationEventFragment.onPhotoPicked(this.fragment, (Uri) obj);
                return;
        }
    }
}
