/*
 * One click listener class serves several kinds of adapter row, with caseIndex choosing which
 * static handler receives the click. The stored adapter and item are cast to the types that
 * handler takes. Cases 0 to 2 pass an Attachment to the image, PDF or video holder of
 * AttachmentsAdapter; every other index treats the item as an OptionsRecyclerAdapter.ViewHolder.
 */
package com.application.pmfby.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.database.attachment.Attachment;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are typed loosely, so a caseIndex that does not match the stored objects only
        // fails with ClassCastException at the first click, not at construction.
        switch (this.caseIndex) {
            case 0:
                AttachmentsAdapter.ImageViewHolder.onAttachmentClick((AttachmentsAdapter) this.adapter, (Attachment) this.item, view);
                break;
            case 1:
                AttachmentsAdapter.PdfViewHolder.onAttachmentClick((AttachmentsAdapter) this.adapter, (Attachment) this.item, view);
                break;
            case 2:
                AttachmentsAdapter.VideoViewHolder.onAttachmentClick((AttachmentsAdapter) this.adapter, (Attachment) this.item, view);
                break;
            default:
                OptionsRecyclerAdapter.ViewHolder.handleItemClick((OptionsRecyclerAdapter) this.adapter, (OptionsRecyclerAdapter.ViewHolder) this.item, view);
                break;
        }
    }
}
