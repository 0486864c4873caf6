/*
 * Shows a list of attachments as full-size rows, choosing an image, video or PDF holder from each
 * item's type field. Each holder shows a row from the item's localPath when it is set. Otherwise
 * it looks for a cached file named after the mediaId in the app directory. If no such file exists,
 * it asks DetailViewModel for the media, decodes the base64 payload into that file and refreshes
 * the row. The item objects in photoList are shared state: holders write localPath on them, and
 * later binds use that value to show the file and enable clicks.
 */
package com.application.pmfby.survey.adapter

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.databinding.CropImageItemBinding
import com.application.pmfby.databinding.CropVideoItemBinding
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.survey.viewmodel.DetailViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.image.touchview.TouchImageView
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * setNewList clears and refills this same list object rather than replacing it, so a caller
 * keeping the reference sees every change, including the localPath values the holders write into
 * its items.
 */
class ImagesAdapter(
    private val photoList: ArrayList<AttachmentData>,
    private val detailViewModel: DetailViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    val itemClickListener: ItemClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(view: TouchImageView) : RecyclerView.ViewHolder(view) {
        val imagePlace: TouchImageView = view
    }

    /**
     * Binds an image row. A row whose file is known gets the picture and a click handler. A row
     * without one is cleared, then either points at a cached file and rebinds, or starts a
     * download.
     */
    inner class ImageViewHolder(val binding: CropImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val requestOptions =
            RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_image_error)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int) {
            val item = photoList[position]
            binding.tvCaption.text = item.caption

            val localPath = item.localPath
            // Holders are reused, so the unknown-file branch first cancels any earlier Glide
            // request and removes the old click handler; otherwise a recycled row could keep
            // another item's picture or open another item.
            if (localPath == null) {
                Glide.with(binding.ivImage).clear(binding.ivImage)
                binding.ivImage.setOnClickListener(null)
                // The cache name is derived only from mediaId. For example, mediaId 42 maps to
                // <appDir>/42.png, the same path getMediaStream writes to.
                val file = FileUtils.getFile(binding.ivImage.context, FileUtils.getAppDir().absolutePath + "/" + item.mediaId + ".png")
                val isFileExists = file != null && file.exists()
                if (isFileExists) {
                    // Stores the found path and posts a change notification, so the row binds
                    // again and takes the else branch. Posting moves the notify outside the
                    // current bind, since RecyclerView rejects change notifications while it is
                    // computing a layout.
                    item.localPath = file!!.absolutePath
                    binding.ivImage.post {
                        notifyItemChanged(position)
                    }
                    return
                }
                // No local copy exists, so the row stays blank until the download result rebinds
                // it.
                getMediaStream(item)

            } else {
                Glide.with(binding.ivImage)
                    .setDefaultRequestOptions(requestOptions)
                    .load(localPath)
                    .into(binding.ivImage)
                // Clicks are only wired once a local file exists, so the listener always receives
                // an item whose localPath is set.
                binding.ivImage.setOnClickListener {
                    itemClickListener.onItemClicked(
                        attachmentData = item
                    )
                }
            }
        }

        /**
         * Shows the progress bar and observes whatever DetailViewModel.getData returns for this
         * mediaId. On a successful response with data, the payload is parsed as MediaStream, its
         * streamData is decoded and written to <appDir>/<mediaId>.png, and localPath is set. The
         * row is then refreshed through notifyRowOf. A failed response only logs its error.
         */
        private fun getMediaStream(item: AttachmentData?) {
            val url =
                "https://service.example/api/v2/external/service/mediaStream" + "?mediaID=" + item?.mediaId

            binding.pbImageLoader.visibility = View.VISIBLE
            detailViewModel
                .getData(
                    url
                )
                .observe(viewLifecycleOwner) { res ->
                    if (res != null) {
                        if (res.status) {
                            res.data?.let {
                                val mediaStream = JsonUtils.getModel(
                                    it.toString(),
                                    MediaStream::class.java
                                )
                                // Base64.DEFAULT accepts padded input that contains line breaks.
                                // The bytes are written as they are, with no check that they form
                                // a PNG.
                                val byte = Base64.decode(mediaStream?.streamData, Base64.DEFAULT)
                                val file =
                                    File(FileUtils.getAppDir(), item?.mediaId + ".png")

                                // localPath is assigned before the bytes are written. This happens
                                // in the same callback, so the posted refresh only runs after the
                                // file is closed.
                                item?.localPath = file.absolutePath
                                val os: OutputStream = FileOutputStream(file)
                                os.write(byte)
                                os.close()
                                binding.ivImage.post {
                                    // The item reference is passed instead of the bind position,
                                    // because the row is located again when the refresh runs.
                                    notifyRowOf(item)
                                }
                            }
                        } else {
                            Logger.e(res.error)
                        }
                    }
                    // Runs for every emission, including null and failed responses, so the
                    // progress bar never stays visible after a result.
                    binding.pbImageLoader.visibility = View.GONE
                }
        }

    }

    /**
     * Same flow as the image holder, with .mp4 files. Instead of loading the file directly, it
     * shows a still frame taken from the video.
     */
    inner class VideoViewHolder(val binding: CropVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One retriever per holder, reused across binds. Each setDataSource call replaces the
         * source from the previous bind.
         */
        private val mediaMetadataRetriever = MediaMetadataRetriever()

        val requestOptions =
            RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_image_error)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int) {
            val item = photoList[position]
            binding.tvCaption.text = item.caption

            val localPath = item.localPath
            if (localPath == null) {
                Glide.with(binding.ivImage).clear(binding.ivImage)
                binding.ivImage.setOnClickListener(null)
                val file = FileUtils.getFile(binding.ivImage.context, FileUtils.getAppDir().absolutePath + "/" + item.mediaId + ".mp4")
                val isFileExists = file != null && file.exists()
                if (isFileExists) {
                    item.localPath = file!!.absolutePath
                    binding.ivImage.post {
                        notifyItemChanged(position)
                    }
                    return
                }
                getMediaStream(item)
            } else {
                // localPath is an absolute file path that gets parsed into a Uri, and the frame is
                // read from that source.
                mediaMetadataRetriever.setDataSource(binding.ivImage.context, Uri.parse(localPath))

                // frameAtTime returns a representative Bitmap from the video, which Glide displays
                // with the same placeholder and error drawables as images.
                Glide.with(binding.ivImage)
                    .setDefaultRequestOptions(requestOptions)
                    .load(mediaMetadataRetriever.frameAtTime)
                    .into(binding.ivImage)
                binding.ivImage.setOnClickListener {
                    itemClickListener.onItemClicked(
                        attachmentData = item
                    )
                }
            }
        }

        private fun getMediaStream(item: AttachmentData?) {
            val url =
                "https://service.example/api/v2/external/service/mediaStream" + "?mediaID=" + item?.mediaId

            binding.pbImageLoader.visibility = View.VISIBLE

            detailViewModel
                .getData(
                    url
                )
                .observe(viewLifecycleOwner) { res ->
                    if (res != null) {
                        if (res.status) {
                            res.data?.let {
                                val mediaStream = JsonUtils.getModel(
                                    it.toString(),
                                    MediaStream::class.java
                                )
                                val byte = Base64.decode(mediaStream?.streamData, Base64.DEFAULT)
                                val file =
                                    File(FileUtils.getAppDir(), item?.mediaId + ".mp4")

                                item?.localPath = file.absolutePath
                                val os: OutputStream = FileOutputStream(file)
                                os.write(byte)
                                os.close()
                                binding.ivImage.post {
                                    notifyRowOf(item)
                                }
                            }
                        } else {
                            Logger.e(res.error)
                        }
                    }
                    binding.pbImageLoader.visibility = View.GONE
                }
        }

    }

    /**
     * Binds a PDF row. It always shows a fixed PDF icon, so only the click handler depends on
     * whether the file has been cached or downloaded as <mediaId>.pdf.
     */
    inner class PdfViewHolder(val binding: CropImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val requestOptions =
            RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_image_error)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int) {
            val item = photoList[position]
            binding.tvCaption.text = item.caption


            // The icon is loaded before the branch on localPath, so both the downloading and the
            // ready state show it. That is also why this holder needs no Glide clear.
            Glide.with(binding.ivImage)
                .setDefaultRequestOptions(requestOptions)
                .load(R.drawable.ic_pdf_file)
                .into(binding.ivImage)

            val localPath = item.localPath
            if (localPath == null) {
                binding.ivImage.setOnClickListener(null)
                val file = FileUtils.getFile(binding.ivImage.context, FileUtils.getAppDir().absolutePath + "/" + item.mediaId + ".pdf")
                val isFileExists = file != null && file.exists()
                if (isFileExists) {
                    item.localPath = file!!.absolutePath
                    binding.ivImage.post {
                        notifyItemChanged(position)
                    }
                    return
                }
                getMediaStream(item)
            } else {

                binding.ivImage.setOnClickListener {
                    itemClickListener.onItemClicked(
                        attachmentData = item
                    )
                }
            }
        }

        private fun getMediaStream(item: AttachmentData?) {
            val url =
                "https://service.example/api/v2/external/service/mediaStream" + "?mediaID=" + item?.mediaId

            binding.pbImageLoader.visibility = View.VISIBLE
            detailViewModel
                .getData(
                    url
                )
                .observe(viewLifecycleOwner) { res ->
                    if (res != null) {
                        if (res.status) {
                            res.data?.let {
                                val mediaStream = JsonUtils.getModel(
                                    it.toString(),
                                    MediaStream::class.java
                                )
                                val byte = Base64.decode(mediaStream?.streamData, Base64.DEFAULT)
                                val file =
                                    File(FileUtils.getAppDir(), item?.mediaId + ".pdf")

                                item?.localPath = file.absolutePath
                                val os: OutputStream = FileOutputStream(file)
                                os.write(byte)
                                os.close()
                                binding.ivImage.post {
                                    notifyRowOf(item)
                                }
                            }
                        } else {
                            Logger.e(res.error)
                        }
                    }
                    binding.pbImageLoader.visibility = View.GONE
                }
        }

    }


    /**
     * The item's type value is passed through unchanged as the view type. onCreateViewHolder and
     * onBindViewHolder send any value other than the Image, Video and Pdf values to the image
     * holder. The negative-position branch defers to the base class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= 0) {
            photoList[position].type
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * The id equals the position, so two items at the same index share an id across list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Dispatches on holder.itemViewType, which was fixed when the holder was created. The casts
     * hold because each branch here matches the holder type onCreateViewHolder builds for that
     * view type, including the image fallback in the else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        when {
            viewType == AttachmentType.Image.value -> {
                val viewHolder: ImageViewHolder = holder as ImageViewHolder
                viewHolder.bind(position)
            }
            viewType == AttachmentType.Video.value -> {
                val viewHolder: VideoViewHolder = holder as VideoViewHolder
                viewHolder.bind(position)
            }
            viewType == AttachmentType.Pdf.value -> {
                val viewHolder: PdfViewHolder = holder as PdfViewHolder
                viewHolder.bind(position)
            }
            else -> {
                val viewHolder: ImageViewHolder = holder as ImageViewHolder
                viewHolder.bind(position)
            }
        }
    }

    /**
     * Each layout is inflated without a parent, which leaves its root without layout params.
     * MATCH_PARENT params are therefore set explicitly so every row fills the RecyclerView. PDF
     * rows reuse the image layout with their own holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when {
            viewType == AttachmentType.Image.value -> {
                val binding = CropImageItemBinding.inflate(LayoutInflater.from(parent.context))

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                binding.root.layoutParams = layoutParams
                return ImageViewHolder(binding = binding)
            }
            viewType == AttachmentType.Video.value -> {
                val binding = CropVideoItemBinding.inflate(LayoutInflater.from(parent.context))

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                binding.root.layoutParams = layoutParams
                return VideoViewHolder(binding = binding)
            }
            viewType == AttachmentType.Pdf.value -> {
                val binding = CropImageItemBinding.inflate(LayoutInflater.from(parent.context))

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                binding.root.layoutParams = layoutParams
                return PdfViewHolder(binding = binding)
            }
            else -> {
                val binding = CropImageItemBinding.inflate(LayoutInflater.from(parent.context))

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                binding.root.layoutParams = layoutParams
                return ImageViewHolder(binding = binding)
            }
        }


    }


    /**
     * Refreshes the item's own row. Its index is looked up when the download arrives, since the
     * row may have moved or its holder been reused since bind was called.
     */
    private fun notifyRowOf(item: AttachmentData?) {
        // Matching uses ===, so only the very same object counts. If setNewList has replaced the
        // items since the download started, the index is -1 and no row is notified.
        val index = photoList.indexOfFirst { entry -> entry === item }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    /**
     * clear runs before addAll. Passing the adapter's own list therefore leaves it empty, because
     * the source is cleared before it is copied. notifyDataSetChanged then rebinds every row.
     */
    fun setNewList(data: ArrayList<AttachmentData>) {
        photoList.clear()
        photoList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Called only from rows whose localPath is set, with the item shown in that row.
     */
    interface ItemClickListener {

        fun onItemClicked(attachmentData: AttachmentData)

    }
}
