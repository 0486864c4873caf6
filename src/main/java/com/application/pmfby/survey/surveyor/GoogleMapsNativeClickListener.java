/*
 * Implements two Google Maps callback interfaces in one object, so the same instance can be set as
 * the map's click listener and handed to a snapshot request. Each callback passes its argument,
 * with the fragment, to a static handler.
 */
package com.application.pmfby.survey.surveyor;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * {@code GoogleMap.OnMapClickListener} and {@code SnapshotReadyCallback} for the
 * native maps fragment. Delegates back to the captured fragment.
 */
public final class GoogleMapsNativeClickListener implements GoogleMap.OnMapClickListener, GoogleMap.SnapshotReadyCallback {
    public final GoogleMapsNativeFragment fragment;

    public GoogleMapsNativeClickListener(GoogleMapsNativeFragment googleMapsNativeFragment) {
        this.fragment = googleMapsNativeFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public void onMapClick(LatLng latLng) {
        GoogleMapsNativeFragment.onMapClickLambda(this.fragment, latLng);
    }

    @Override // com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback
    public void onSnapshotReady(Bitmap bitmap) {
        // Hands the snapshot bitmap to the fragment's save handler.
        GoogleMapsNativeFragment$mClickListener$1.saveSnapshot(this.fragment, bitmap);
    }
}
