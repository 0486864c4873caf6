/*
 * Two FragmentVideoPlayer buttons share one click listener class. Kind 0 calls onCancelClick and
 * every other kind onDoneClick, each passed the player captured at construction and the clicked
 * view.
 */
package com.mitador.kotlin.camera.fragments;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentVideoPlayer player;

    public VideoPlayerClickListener(FragmentVideoPlayer player, int index) {
        this.kind = index;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentVideoPlayer.onCancelClick(player, view);
                break;
            default:
                FragmentVideoPlayer.onDoneClick(player, view);
                break;
        }
    }
}
