/*
 * Forwards a click on the crop list's search controls to CropListFragment, passing the clicked
 * view along with the fragment.
 */
package com.application.pmfby.survey.surveyor;

import android.view.View;

/**
 * {@code View.OnClickListener} that forwards clicks to a {@code CropListFragment}
 * handler chosen by {@code kind}.
 */
public final class CropListClickListener implements View.OnClickListener {
    public final int kind;
    public final CropListFragment fragment;

    public CropListClickListener(CropListFragment cropListFragment, int kind) {
        this.kind = kind;
        this.fragment = cropListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CropListFragment cropListFragment = this.fragment;
        // Only kind 0 reaches onSearchIconClick; every other value is treated as the close
        // control.
        switch (kind) {
            case 0:
                CropListFragment.onSearchIconClick(cropListFragment, view);
                return;
            default:
                CropListFragment.onSearchCloseClick(cropListFragment, view);
                return;
        }
    }
}
