/*
 * Receives the MediaScannerConnection scan-completed callback and forwards the scanned path and
 * Uri to a fragment. Kind 0 casts the held fragment to FragmentVideoPlayer and any other kind to
 * VideoViewerFragment, so the fragment given at construction must match its kind or the cast
 * throws ClassCastException.
 */
package com.mitador.kotlin.camera.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Fragment fragment;

    public MediaScanCompletedListener(Fragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (kind) {
            case 0:
                FragmentVideoPlayer.onUriChanged((FragmentVideoPlayer) fragment, path, uri);
                return;
            default:
                VideoViewerFragment.onUriReady((VideoViewerFragment) fragment, path, uri);
                return;
        }
    }
}
