/*
 * Runs a refresh of one AttachmentsAdapter position when the Runnable is executed. caseIndex 0
 * sends it to the image holder, 1 to the PDF holder and any other value to the video holder.
 */
package com.application.pmfby.adapter;

public final class AttachmentPositionRunnable implements Runnable {
    public final int caseIndex;
    public final AttachmentsAdapter adapter;
    /**
     * The position is fixed at construction, so if the list changes before run(), the refresh
     * targets whatever now sits at that index.
     */
    public final int position;

    public AttachmentPositionRunnable(AttachmentsAdapter adapter, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AttachmentsAdapter.ImageViewHolder.refreshItem(this.adapter, this.position);
                break;
            case 1:
                AttachmentsAdapter.PdfViewHolder.refreshItem(this.adapter, this.position);
                break;
            default:
                AttachmentsAdapter.VideoViewHolder.refreshItem(this.adapter, this.position);
                break;
        }
    }
}
