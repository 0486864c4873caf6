/*
 * Routes a click to one of four AttachmentsAdapter holder handlers that take only the adapter and
 * the clicked view. caseIndex 0 selects the add-more row, 1 the image holder, 2 the PDF holder,
 * and any other value the video holder.
 */
package com.application.pmfby.adapter;

import android.view.View;

public final class AttachmentActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AttachmentsAdapter adapter;

    public AttachmentActionClickListener(AttachmentsAdapter adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No item or position is stored here, so every handler gets nothing but the adapter and
        // the view.
        switch (this.caseIndex) {
            case 0:
                AttachmentsAdapter.AddMoreViewHolder.onAddMoreClick(this.adapter, view);
                break;
            case 1:
                AttachmentsAdapter.ImageViewHolder.onViewClick(this.adapter, view);
                break;
            case 2:
                AttachmentsAdapter.PdfViewHolder.onViewClick(this.adapter, view);
                break;
            default:
                AttachmentsAdapter.VideoViewHolder.onViewClick(this.adapter, view);
                break;
        }
    }
}
