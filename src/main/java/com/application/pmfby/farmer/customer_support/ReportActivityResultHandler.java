/*
 * Routes one activity-result callback to one of three ReportFragment handlers. The handler is
 * picked by the type fixed at construction, and the stored fragment is passed to it as the first
 * argument.
 */
package com.application.pmfby.farmer.customer_support;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards an activity result to the {@link ReportFragment} callback chosen by {@code type}.
 */
public final class ReportActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final ReportFragment fragment;
    public ReportActivityResultHandler(ReportFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Types 0 and 1 cast the result to ActivityResult. Any other type expects a Uri, and a
        // result of another class throws ClassCastException.
        switch (type) {
            case 0: {
                ReportFragment.handleCameraResult(fragment, (ActivityResult) result);

                return;
            }
            case 1: {
                ReportFragment.handleGalleryResult(fragment, (ActivityResult) result);

                return;
            }
            default: {
                ReportFragment.handlePickedMedia(fragment, (android.net.Uri) result);

                return;
            }
        }
    }
}
