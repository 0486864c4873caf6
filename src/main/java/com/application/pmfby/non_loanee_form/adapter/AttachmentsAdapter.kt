/*
 * Shows attachments in a RecyclerView and keeps a shared placeholder item at the end as an
 * add-more tile. The constructors take the caller's list and may append that placeholder to it.
 * addAttachment, both removeAttachment methods and getAttachments then keep the placeholder in
 * place or strip it out. Each item's type picks the holder: Image and Pdf use ImageViewHolder, and
 * Video uses VideoViewHolder. Holders treat the last row with no local path as the add-more tile.
 * They pass taps to OnItemClickListener, and onRemove gets the row position after
 * FileUtils.deleteFile runs on the item's local path.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.AttachmentsItemLayoutBinding
import com.application.pmfby.databinding.VideoAttachmentsItemLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils

/**
 * The list is held by reference, so changes made here also show in the caller's list until setList
 * swaps it.
 */
class AttachmentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var attachmentList: ArrayList<Attachment> = arrayListOf()
    // Placeholder item shown as the "add more" tile at the end of the list
    val attachment = Attachment(-1, null, null, null, null, null)
    /**
     * Receives the add-more and remove taps from both holder types.
     */
    private val itemClickListener: OnItemClickListener
    /**
     * Maximum row count, with the placeholder slot counted; once the list size equals it,
     * addAttachment overwrites the last row. The two-argument constructor uses 100.
     */
    private val attachmentLimit: Int

    /**
     * Appends the placeholder without checking the list size.
     */
    constructor(imageList: ArrayList<Attachment>, itemClickListener: OnItemClickListener) : super() {
        this.attachmentList = imageList
        this.itemClickListener = itemClickListener
        this.attachmentLimit = 100
        imageList.add(attachment)
    }

    /**
     * Appends the placeholder only while below the limit; with limit 3, [A, B] becomes [A, B,
     * placeholder], while [A, B, C] gets no tile.
     */
    constructor(imageList: ArrayList<Attachment>, limit: Int, itemClickListener: OnItemClickListener) : super() {
        this.attachmentList = imageList
        this.itemClickListener = itemClickListener
        this.attachmentLimit = limit
        if (imageList.size < limit) {
            this.attachmentList.add(attachment)
        }
    }

    constructor(
        imageList: ArrayList<Attachment>,
        limit: Int,
        type: Int,
        itemClickListener: OnItemClickListener
    ) : super() {
        this.attachmentList = imageList
        this.itemClickListener = itemClickListener
        this.attachmentLimit = limit
        // Gives the placeholder the chosen type, so getItemViewType sends the add-more tile to the
        // matching holder.
        this.attachment.type = type
        if (imageList.size < limit) {
            this.attachmentList.add(attachment)
        }
    }

    interface OnItemClickListener {
        fun onAttachMore()
        fun onRemove(position: Int)
    }

    /**
     * Removes the item by equality, then re-adds the placeholder if the list is empty, or if the
     * last item has a local path and the count is below the limit. With limit 3, removing B from
     * [A, B, C] gives [A, C, placeholder]. Removing A from [A, B, placeholder] gives [B,
     * placeholder], since the tile is already last.
     */
    fun removeAttachment(attachment: Attachment) {
        attachmentList?.let {
            it.remove(attachment)
            if (it.isEmpty() || (Utils.isValidText(it[it.size - 1].local_path) && attachmentLimit > it.size)) {
                it.add(this.attachment)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Ignores positions past the end. The removal is announced first, and a full refresh follows
     * only when the placeholder is re-added. Here the tile returns when the count is at most the
     * limit, so with limit 3, removing from [A, B, C] restores it.
     */
    fun removeAttachment(position: Int) {
        attachmentList?.let {
            if (position < it.size) {
                it.removeAt(position)
                notifyItemRemoved(position)
                if (it.isEmpty()) {
                    it.add(attachment)
                    notifyDataSetChanged()
                } else {
                    if (Utils.isValidText(it[it.size - 1].local_path) && attachmentLimit >= it.size) {
                        it.add(attachment)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Inserts before the last row so the placeholder stays at the end, or overwrites the last row
     * when the list is at the limit. With limit 3, [A, placeholder] plus C gives [A, C,
     * placeholder], and [A, B, placeholder] plus C gives [A, B, C].
     */
    fun addAttachment(attachment: Attachment) {
        attachmentList?.let {
            if (it.size == attachmentLimit) {
                it[it.size - 1] = attachment
            } else {
                it.add(it.size - 1, attachment)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * If the last row has a local path, there is no tile and the adapter's own list is returned,
     * not a copy. Otherwise a new list without the last row is built, and a lone placeholder gives
     * an empty list.
     */
    fun getAttachments(): ArrayList<Attachment> {
        return if (Utils.isValidText(attachmentList[attachmentList.size - 1].local_path)) {
            attachmentList
        } else if (attachmentList.size > 1) {
            ArrayList(attachmentList.subList(0, attachmentList.size - 1))
        } else {
            arrayListOf()
        }
    }

    override fun getItemCount(): Int {
        return attachmentList?.let { it.size }?: 0
    }

    /**
     * The attachment's own type serves as the view type; positions out of range fall back to the
     * default from super.
     */
    override fun getItemViewType(position: Int): Int {
        if(position >= 0 && attachmentList.isNotEmpty() && attachmentList.size > position) {
            return attachmentList[position].type
        }
        return super.getItemViewType(position);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == AttachmentType.Image.value || holder.itemViewType == AttachmentType.Pdf.value) {
            (holder as ImageViewHolder).bindItems(attachmentList[position])
        } else if (holder.itemViewType == AttachmentType.Video.value) {
            (holder as VideoViewHolder).bindItems(attachmentList[position])
        }
    }

    /**
     * View types other than Image, Pdf and Video are still given an image-layout holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AttachmentType.Image.value || viewType == AttachmentType.Pdf.value) {
            val binding: AttachmentsItemLayoutBinding =
                AttachmentsItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return ImageViewHolder(binding)
        } else if (viewType == AttachmentType.Video.value) {
            val binding: VideoAttachmentsItemLayoutBinding =
                VideoAttachmentsItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return VideoViewHolder(binding)
        }
        val binding: AttachmentsItemLayoutBinding =
            AttachmentsItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ImageViewHolder(binding)
    }

    /**
     * Swaps in the list as is; unlike the constructors, it adds no placeholder.
     */
    fun setList(images: ArrayList<Attachment>) {
        this.attachmentList = images
        notifyDataSetChanged()
    }


    /**
     * Binds image and PDF rows, or the add-more tile, with the attachments item layout.
     */
    inner class ImageViewHolder(val binding: AttachmentsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide options shared by every load in this holder: a placeholder drawable while loading
         * and an error drawable on failure.
         */
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)

        private fun onAttachMoreClick(adapter: AttachmentsAdapter, view: View) {
            adapter.itemClickListener.onAttachMore()
        }

        private fun onRemoveClick(
            imagesModel: Attachment,
            adapter: AttachmentsAdapter,
            holder: ImageViewHolder,
            view: View
        ) {
            // A selected clear button marks an item with a server URL, as set in bindItems, so
            // such items are neither deleted nor reported.
            if (!view.isSelected) {
                FileUtils.deleteFile(imagesModel.local_path)
                adapter.itemClickListener.onRemove(holder.absoluteAdapterPosition)
            }
        }

        fun bindItems(imageModel: Attachment) {
            binding.ivAddPhoto.setOnClickListener { view ->
                onAttachMoreClick(this@AttachmentsAdapter, view)
            }
            binding.ivClear.setOnClickListener { view ->
                onRemoveClick(imageModel, this@AttachmentsAdapter, this@ImageViewHolder, view)
            }
            // A row counts as the add-more tile only when it is last and has no local path; the
            // listeners are attached before this check, but the tile hides the clear button.
            if (attachmentList.size - 1 == this.absoluteAdapterPosition && !Utils.isValidText(imageModel.local_path)) {
                binding.ivAddPhoto.visibility = View.VISIBLE
                binding.clImage.visibility = View.GONE
                binding.ivImage.visibility = View.GONE
                binding.ivClear.visibility = View.GONE
                return
            } else {
                binding.ivAddPhoto.visibility = View.GONE
                binding.ivClear.visibility = View.VISIBLE
                binding.ivImage.visibility = View.VISIBLE
                binding.clImage.visibility = View.VISIBLE
            }
            // The selection state records whether a server URL exists, and onRemoveClick reads it.
            binding.ivClear.isSelected = Utils.isValidText(imageModel.server_url)

            // The mime picks the source: a PDF shows a fixed icon, while video, image and other
            // types load the local path. A null mime starts no load.
            imageModel.mime?.let { mime ->
                if (mime.contains("video")) {
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageModel.local_path)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)
                } else if (mime.contains("image")) {
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageModel.local_path)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)
                } else if (mime.contains("pdf")) {
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(R.drawable.ic_pdf_file)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)
                } else {
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageModel.local_path)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)
                }
            }
        }
    }


    /**
     * Follows the same flow as ImageViewHolder for the video layout, except that video thumbnails
     * come from a frame of the file.
     */
    inner class VideoViewHolder(val binding: VideoAttachmentsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        /**
         * One retriever per holder, reused each time a video row is bound to it.
         */
        private val mediaMetadataRetriever= MediaMetadataRetriever()
        private fun onAttachMoreClick(adapter: AttachmentsAdapter, view: View) {
            adapter.itemClickListener.onAttachMore()
        }

        private fun onRemoveClick(
            imagesModel: Attachment,
            adapter: AttachmentsAdapter,
            holder: VideoViewHolder,
            view: View
        ) {
            if (!view.isSelected) {
                FileUtils.deleteFile(imagesModel.local_path)
                adapter.itemClickListener.onRemove(holder.absoluteAdapterPosition)
            }
        }

        fun bindItems(imageModel: Attachment) {
            binding.ivAddPhoto.setOnClickListener { view ->
                onAttachMoreClick(this@AttachmentsAdapter, view)
            }
            binding.ivClear.setOnClickListener { view ->
                onRemoveClick(imageModel, this@AttachmentsAdapter, this@VideoViewHolder, view)
            }
            // For the tile this layout hides only clImage and the clear button; ivImage is not
            // toggled.
            if (attachmentList.size - 1 == this.absoluteAdapterPosition && !Utils.isValidText(imageModel.local_path)) {
                binding.ivAddPhoto.visibility = View.VISIBLE
                binding.clImage.visibility = View.GONE
                binding.ivClear.visibility = View.GONE
                return
            } else {
                binding.ivAddPhoto.visibility = View.GONE
                binding.ivClear.visibility = View.VISIBLE
                binding.clImage.visibility = View.VISIBLE
            }
            binding.ivClear.isSelected = Utils.isValidText(imageModel.server_url)

            imageModel.mime?.let { mime ->
                if (mime.contains(("video"))) {
                    // Parses the local path as a Uri, reads a frame, and passes that bitmap to
                    // Glide for cropping and rounding, all during binding.
                    mediaMetadataRetriever.setDataSource(binding.ivImage.context, Uri.parse(imageModel.local_path))
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(mediaMetadataRetriever.frameAtTime)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)

                } else if (mime.contains(("image"))) {
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageModel.local_path)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)
                } else {
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageModel.local_path)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp))
                        )
                        .into(binding.ivImage)
                }
            }
        }
    }
}
