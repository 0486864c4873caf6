/*
 * Calls applyMediaStream for one attachment row, picking the image, PDF or video variant by
 * caseIndex and passing it the adapter and the holder. The holder is kept as a plain
 * RecyclerView.ViewHolder and cast inside run(), so its class must agree with caseIndex: 0 needs
 * an ImageViewHolder, 1 a PdfViewHolder and any other value a VideoViewHolder, or run() throws
 * ClassCastException.
 */
package com.application.pmfby.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaStreamRunnable implements Runnable {
    public final int caseIndex;
    public final AttachmentsAdapter adapter;
    /**
     * This holder object is fixed at construction; if RecyclerView rebinds it to another item
     * before run(), the call still goes to this same holder.
     */
    public final RecyclerView.ViewHolder holder;

    public MediaStreamRunnable(AttachmentsAdapter adapter, RecyclerView.ViewHolder viewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AttachmentsAdapter.ImageViewHolder imageHolder = (AttachmentsAdapter.ImageViewHolder) this.holder;
                AttachmentsAdapter$ImageViewHolder$getMediaStream$1$1$1.applyMediaStream(this.adapter, imageHolder);
                break;
            case 1:
                AttachmentsAdapter.PdfViewHolder pdfHolder = (AttachmentsAdapter.PdfViewHolder) this.holder;
                AttachmentsAdapter$PdfViewHolder$getMediaStream$1$1$1.applyMediaStream(this.adapter, pdfHolder);
                break;
            default:
                AttachmentsAdapter.VideoViewHolder videoHolder = (AttachmentsAdapter.VideoViewHolder) this.holder;
                AttachmentsAdapter$VideoViewHolder$getMediaStream$1$1$1.applyMediaStream(this.adapter, videoHolder);
                break;
        }
    }
}
