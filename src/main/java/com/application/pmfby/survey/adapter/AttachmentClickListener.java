/*
 * Routes a click on an attachment item to the static handleItemClick of one of three nested holder
 * classes in ImagesAdapter, chosen by kind. It passes the adapter and attachment captured at
 * construction, along with the clicked view.
 */
package com.application.pmfby.survey.adapter;

import android.view.View;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final AttachmentData attachment;
    public final ImagesAdapter adapter;

    public AttachmentClickListener(ImagesAdapter adapter, AttachmentData attachment, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 pick the first two holders; every other value, negative ones included,
        // falls to VideoViewHolder.
        switch (this.kind) {
            case 0:
                ImagesAdapter.ImageViewHolder.handleItemClick(this.adapter, this.attachment, view);
                return;
            case 1:
                ImagesAdapter.PdfViewHolder.handleItemClick(this.adapter, this.attachment, view);
                return;
            default:
                ImagesAdapter.VideoViewHolder.handleItemClick(this.adapter, this.attachment, view);
                return;
        }
    }
}
