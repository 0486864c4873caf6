package com.application.pmfby.non_loanee_form.adapter;

import android.view.View;

/* Forwards a click to the image or video holder handler selected by kind. */
public final class MediaClickListener implements View.OnClickListener {

    public final int kind;
    public final AttachmentsAdapter adapter;

    public MediaClickListener(AttachmentsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 goes to the image holder; every other value, including negatives, goes to
        // the video holder.
        switch (kind) {
            case 0: AttachmentsAdapter.ImageViewHolder.onAttachMoreClick(adapter, v); break;
            default: AttachmentsAdapter.VideoViewHolder.onAttachMoreClick(adapter, v); break;
        }
    }
}
