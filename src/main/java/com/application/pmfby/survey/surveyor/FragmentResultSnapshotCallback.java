package com.application.pmfby.survey.surveyor;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.application.pmfby.core.BaseFragment;
import com.evtetro.sdk.maps.EvtetroMap;

/**
 * Activity result callback for {@code FragmentAddCropLossDetail}, plus Evtetro
 * map snapshot callbacks for the geo-fence (kind 1) and map fragments.
 */
public final class FragmentResultSnapshotCallback implements ActivityResultCallback, EvtetroMap.SnapshotReadyCallback {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentResultSnapshotCallback(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        FragmentAddCropLossDetail.handleActivityResult((FragmentAddCropLossDetail) this.fragment, (ActivityResult) obj);
    }

    @Override // com.evtetro.sdk.maps.EvtetroMap.SnapshotReadyCallback
    public void onSnapshotReady(Bitmap bitmap) {
        // Kind 1 expects a EvtetroGeoFenceFragment; every other kind, including 0, expects a
        // EvtetroMapFragment, or the cast throws ClassCastException.
        if (this.kind != 1) {
            EvtetroMapFragment$mClickListener$1.onSnapshotReady((EvtetroMapFragment) this.fragment, bitmap);
        } else {
            EvtetroGeoFenceFragment$mClickListener$1.saveSnapshotImage((EvtetroGeoFenceFragment) this.fragment, bitmap);
        }
    }
}
