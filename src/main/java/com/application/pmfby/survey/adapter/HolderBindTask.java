/*
 * A Runnable that, when run, hands the stored adapter and position to the handleItemChanged method
 * of one of ImagesAdapter's three nested holder classes, picked by kind.
 */
package com.application.pmfby.survey.adapter;

public final class HolderBindTask implements Runnable {
    public final int kind;
    public final ImagesAdapter adapter;
    public final int position;

    public HolderBindTask(ImagesAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched explicitly; any other kind runs the VideoViewHolder handler.
        switch (this.kind) {
            case 0:
                ImagesAdapter.ImageViewHolder.handleItemChanged(this.adapter, this.position);
                return;
            case 1:
                ImagesAdapter.PdfViewHolder.handleItemChanged(this.adapter, this.position);
                return;
            default:
                ImagesAdapter.VideoViewHolder.handleItemChanged(this.adapter, this.position);
                return;
        }
    }
}
