/*
 * Shows image, video and PDF attachments in a RecyclerView, plus one trailing "add more" row while
 * the list holds fewer entries than the limit. The adapter keeps the caller's list, and each view
 * type has its own holder that binds one entry from it by position. A row whose file is known only
 * by its server id is first looked up in the app directory; if it is not there, it is downloaded
 * through the optional ApiViewModel. A download decodes the Base64 stream, writes it to the app
 * directory, stores that path in the entry and posts a refresh of the row, so the next bind draws
 * from the local file. User taps go back through OnItemClickListener: open an entry, add more, or
 * remove at a position.
 */
package com.application.pmfby.adapter

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.AttachmentsItemLayoutBinding
import com.application.pmfby.databinding.VideoAttachmentsItemLayoutBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * The primary constructor takes only the list and the listener. The secondary constructors also
 * set the limit, the download ViewModel, the lifecycle owner and the add-more icon type.
 */
class AttachmentsAdapter(
        imageList: ArrayList<Attachment>,
        private val itemClickListener: OnItemClickListener, )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onRemove receives the current adapter position of the cleared row. The holders only delete
     * the local file, so taking the entry out of the list is left to the listener.
     */
    interface OnItemClickListener {
        fun onItemClick(attachment: Attachment)
        fun onAttachMore()
        fun onRemove(position: Int)
    }

    /**
     * Kotlin runs the property initializers below inside the primary constructor, before this
     * body. The values set here therefore replace the default limit of 100 and the null ViewModel,
     * not the other way round. Without a ViewModel and a lifecycle owner, entries that exist only
     * on the server are never fetched.
     */
    constructor(imageList: ArrayList<Attachment>, limit: Int, viewModel: ApiViewModel? = null, viewLifecycleOwner: LifecycleOwner? = null,
                itemClickListener: OnItemClickListener
    ) : this(imageList, itemClickListener) {
        this.attachmentLimit = limit
        this.viewModel = viewModel
        this.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Also sets the type of the shared placeholder attachment, which AddMoreViewHolder uses to
     * pick its icon.
     */
    constructor(imageList: ArrayList<Attachment>, limit: Int, type: Int, viewModel: ApiViewModel? = null,
                viewLifecycleOwner: LifecycleOwner? = null, itemClickListener: OnItemClickListener)
            : this(imageList, limit, viewModel, viewLifecycleOwner, itemClickListener) {
        this.attachment.type = type
    }

    /**
     * Holds the caller's ArrayList itself, not a copy. Changes made by the caller, or through
     * getAttachments, show up here after the next notify.
     */
    private var attachmentList: ArrayList<Attachment> = imageList
    /**
     * Placeholder entry. It is bound to the add-more row, and the holders use it when a position
     * falls outside the list. Only the third constructor sets its type.
     */
    val attachment  = Attachment(-1, null, null, null, null, null)
    /**
     * Maximum number of attachment rows. While the list is shorter than this, one extra add-more
     * row is shown.
     */
    private var attachmentLimit = 100
    private var viewModel: ApiViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    fun getAttachments() = attachmentList

    /**
     * Removes the first equal entry. If none matches, the list is unchanged but the whole view
     * still refreshes.
     */
    fun removeAttachment(attachment: Attachment){
        attachmentList.remove(attachment)
        notifyDataSetChanged()
    }
    /**
     * Out-of-range positions are ignored. Example with limit 3: a list of 3 shows 3 rows. Removing
     * index 1 leaves 2 entries, which equals the limit minus 1, so row 2 is inserted for the
     * returning add slot.
     */
    fun removeAttachment(position: Int){
        if(attachmentList.indices.contains(position)){
            attachmentList.removeAt(position)
            notifyItemRemoved(position)
            // A list that was at the limit had no add slot; it comes back as the last row.
            if (attachmentList.size == attachmentLimit - 1) notifyItemInserted(attachmentList.size)
        }
    }
    /**
     * There is no limit check here. Once the size reaches the limit, getItemCount drops the add
     * slot, and further adds still grow the list.
     */
    fun addAttachment(attachment: Attachment){
        attachmentList.add(attachment)
        notifyDataSetChanged()
    }
    /**
     * Swaps in a new list object; later removals, lookups and getAttachments act on this one.
     */
    fun setList(images: ArrayList<Attachment>) {
        attachmentList = images
        notifyDataSetChanged()
    }

    /**
     * Refreshes the item's own row. Its index is looked up when the posted action runs, since the
     * row may have moved or its holder been reused during the download.
     */
    private fun notifyRowOf(item: Attachment) {
        // Matches by identity, so an equal but distinct entry that replaced the item is not
        // refreshed. If the item has left the list, nothing is notified.
        val index = attachmentList.indexOfFirst { entry -> entry === item }
        if (index >= 0) notifyItemChanged(index)
    }

    // One extra slot holds the "add more" item until the limit is reached
    override fun getItemCount(): Int {
        // Example with limit 100: 0 entries give 1 row (only the add slot), 99 give 100 rows, and
        // 100 give 100 rows with no add slot.
        val size = attachmentList.size
        return if (size < attachmentLimit) size + 1 else size
    }

    /**
     * Rows inside the list use their entry's type. The add slot past the end gets the adapter's
     * default type. Both dispatch methods send any type that is not Image, Pdf or Video to
     * AddMoreViewHolder, and that includes list entries with any other type.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position >= 0 && attachmentList.isNotEmpty() && attachmentList.size > position) attachmentList[position].type else super.getItemViewType(position)
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder class for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == AttachmentType.Image.value) {
            (holder as ImageViewHolder).bindItems(position)
        } else if (holder.itemViewType == AttachmentType.Pdf.value) {
            (holder as PdfViewHolder).bindItems(position)
        } else if(holder.itemViewType == AttachmentType.Video.value) {
            (holder as VideoViewHolder).bindItems(position)
        }else{
            (holder as AddMoreViewHolder).bindItems(attachment)
        }
    }

    /**
     * Image, Pdf and add-more holders share one item layout; video has its own layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AttachmentType.Image.value) {
            ImageViewHolder(AttachmentsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == AttachmentType.Pdf.value) {
            PdfViewHolder(AttachmentsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == AttachmentType.Video.value) {
            VideoViewHolder(VideoAttachmentsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else{
            AddMoreViewHolder(AttachmentsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Shows only the add button of the shared item layout and hides the preview and clear views.
     */
    inner class AddMoreViewHolder(val binding: AttachmentsItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun bindItems(attachment: Attachment) {
            binding.ivAddPhoto.setOnClickListener {
                itemClickListener.onAttachMore()
            }
            binding.ivAddPhoto.visibility = View.VISIBLE
            binding.clImage.visibility = View.GONE
            binding.ivImage.visibility = View.GONE
            binding.ivClear.visibility = View.GONE
            // The icon follows the placeholder's type. A type that matches none of the three loads
            // nothing, and the view keeps whatever it showed before.
            when (attachment.type) {
                AttachmentType.Image.value -> Glide.with(binding.ivAddPhoto.context)
                    .load(R.drawable.ic_add_photo)
                    .into(binding.ivAddPhoto)
                AttachmentType.Video.value -> Glide.with(binding.ivAddPhoto.context)
                    .load(R.drawable.ic_video_attachment)
                    .into(binding.ivAddPhoto)
                AttachmentType.Pdf.value -> Glide.with(binding.ivAddPhoto.context)
                    .load(R.drawable.ic_add_photo)
                    .into(binding.ivAddPhoto)
            }
        }
    }
    inner class VideoViewHolder(val binding: VideoAttachmentsItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        private val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        /**
         * One retriever per holder, reused on every bind to take a preview frame from a video
         * file.
         */
        private val mediaMetadataRetriever = MediaMetadataRetriever()
        fun bindItems(position: Int){
            // Falls back to the placeholder when the position is past the end of the list.
            val attachment = if(attachmentList.indices.contains(position)) attachmentList[position] else this@AttachmentsAdapter.attachment
            binding.ivAddPhoto.setOnClickListener {
                itemClickListener.onAttachMore()
            }
            // A selected clear button marks an entry with a server URL, and taps on it do nothing.
            // Otherwise the local file is deleted first, then the holder's current adapter
            // position is passed on; after moves this can differ from the bound position.
            binding.ivClear.setOnClickListener { v ->
                if(!v.isSelected){
                    FileUtils.deleteFile(attachment.local_path)
                    itemClickListener.onRemove(absoluteAdapterPosition)
                }
            }
            binding.ivAddPhoto.visibility = View.GONE
            binding.ivClear.visibility = View.VISIBLE
            binding.clImage.visibility = View.VISIBLE
            // Items that already have a server URL are marked selected, so they cannot be cleared.
            binding.ivClear.isSelected = Utils.isValidText(attachment.server_url)
            // For a server-only entry, a file named after the server id with .mp4 in the app
            // directory is tried first. Its path is stored and the refresh is posted, because
            // notifying while RecyclerView is binding is not allowed. The rebind then takes the
            // local branch. With no cached copy, the download starts and this bind ends without a
            // preview.
            if(attachment.local_path.isNullOrBlank()){
                if(attachment.server_url.isNullOrEmpty()){
                }else{
                    val tFile = FileUtils.getFile(binding.ivImage.context, "${FileUtils.getAppDir().absolutePath}/${attachment.server_url}.mp4")
                    if (tFile != null && tFile.exists()) {
                        attachment.local_path = tFile.absolutePath
                        binding.ivImage.post { notifyItemChanged(position) }
                        return
                    }
                    getMediaStream(attachment)
                    return
                }
            }
            // Reached when a local path exists, or when both the path and the server id are blank.
            // A null mime skips both the preview and the click listener for this bind.
            attachment.mime?.let { mime ->
                if(mime.contains("video")){
                    // For video, the preview is a frame the retriever takes from the stored path,
                    // read as a Uri. Glide then loads that bitmap.
                    mediaMetadataRetriever.setDataSource(binding.ivImage.context, Uri.parse(attachment.local_path))
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(mediaMetadataRetriever.getFrameAtTime())
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else if(mime.contains("image")){
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else{
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }
                binding.ivImage.setOnClickListener {
                    itemClickListener.onItemClick(attachment)
                }
            }
        }
        // Downloads the attachment, caches it in the app directory and refreshes the item
        private fun getMediaStream(item: Attachment) {
            binding.pbImageLoader.visibility = View.VISIBLE
            // Needs both the ViewModel and a lifecycle owner. Without either, nothing is requested
            // and the loader shown above stays visible.
            if(lifecycleOwner != null && viewModel != null) {
                // Runs in the ViewModel's scope, so it keeps going after this holder is recycled.
                // That is why the result is tied back to the entry object rather than to a
                // position.
                viewModel?.viewModelScope?.launch {
                    viewModel?.getDataByFlow(
                            "https://media.example/api/v2/external/service/mediaStream?mediaID=${item.server_url}"
                    )?.collect {
                        // A file is written only when the status is true and data is present. A
                        // failed response is logged, and a null emission does neither. The loader
                        // is hidden after every emission.
                        if (it?.status == true) {
                            it.data?.let { data ->
                                val mediaStream: MediaStream? = JsonUtils.getModel(data.toString(), MediaStream::class.java)
                                val byteData = Base64.decode(mediaStream?.streamData, Base64.DEFAULT)
                                val extension = item.mime?.split("/")
                                // The extension is the mime subtype, falling back to mp4. Example:
                                // mime "video/3gpp" splits into video and 3gpp, giving the file
                                // name server id plus ".3gpp". A null mime, or one with no slash,
                                // gives ".mp4".
                                val file: File = File(FileUtils.getAppDir(), "${item.server_url}.${if (extension?.size ?: 0 > 1) extension?.get(1) ?: "mp4" else "mp4"}")
                                // The path is stored before the bytes are written, so the entry
                                // already points at the file when the row refresh runs.
                                item.local_path = file.absolutePath
                                val fos = FileOutputStream(file)
                                fos.write(byteData)
                                fos.close()
                                // Posted to the view's thread and resolved by identity when it
                                // runs, because this holder may be showing another entry by then.
                                binding.ivImage.post { notifyRowOf(item) }
                            }
                        } else if (it != null) {
                            Logger.e(it.error)
                        }
                        binding.pbImageLoader.visibility = View.GONE
                    }
                }
            }
        }
    }
    inner class ImageViewHolder(val binding: AttachmentsItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        fun bindItems(position: Int) {
            // Falls back to the placeholder when the position is past the end of the list.
            val attachment = if(attachmentList.indices.contains(position)) attachmentList[position] else this@AttachmentsAdapter.attachment
            binding.ivAddPhoto.setOnClickListener {
                itemClickListener.onAttachMore()
            }
            binding.ivClear.setOnClickListener { v ->
                if(!v.isSelected){
                    FileUtils.deleteFile(attachment.local_path)
                    itemClickListener.onRemove(absoluteAdapterPosition)
                }
            }
            binding.ivAddPhoto.visibility = View.GONE
            binding.ivClear.visibility = View.VISIBLE
            binding.ivImage.visibility = View.VISIBLE
            binding.clImage.visibility = View.VISIBLE
            // Same rule as in the video holder: entries that have a server URL cannot be cleared.
            binding.ivClear.isSelected = Utils.isValidText(attachment.server_url)
            if(attachment.local_path.isNullOrBlank()){
                if(attachment.server_url.isNullOrEmpty()){
                }else{
                    // Cached copies are looked up as server id plus .png. The path is stored and
                    // the refresh posted, as in the video holder.
                    val tFile = FileUtils.getFile(binding.ivImage.context, "${FileUtils.getAppDir().absolutePath}/${attachment.server_url}.png")
                    if (tFile != null && tFile.exists()) {
                        attachment.local_path = tFile.absolutePath
                        binding.ivImage.post { notifyItemChanged(position) }
                        return
                    }
                    getMediaStream(attachment)
                    return
                }
            }
            // Unlike the video holder, video entries are passed to Glide as a path, and PDF
            // entries show a fixed icon instead of their content.
            attachment.mime?.let { mime ->
                if(mime.contains("video")){
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else if(mime.contains("image")){
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else if(mime.contains("pdf")){
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(R.drawable.ic_pdf_file)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else{
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }
                binding.ivImage.setOnClickListener {
                    itemClickListener.onItemClick(attachment)
                }
            }
        }
        // Downloads the attachment, caches it in the app directory and refreshes the item
        private fun getMediaStream(item: Attachment) {
            binding.pbImageLoader.visibility = View.VISIBLE
            // Same flow as the video download, including the need for both the ViewModel and the
            // lifecycle owner.
            if(lifecycleOwner != null && viewModel != null) {
                viewModel?.viewModelScope?.launch {
                    viewModel?.getDataByFlow(
                            "https://media.example/api/v2/external/service/mediaStream?mediaID=${item.server_url}"
                    )?.collect {
                        if (it?.status == true) {
                            it.data?.let { data ->
                                val mediaStream: MediaStream? = JsonUtils.getModel(data.toString(), MediaStream::class.java)
                                val byteData = Base64.decode(mediaStream?.streamData, Base64.DEFAULT)
                                val extension = item.mime?.split("/")
                                // Example: mime "image/jpeg" gives server id plus ".jpeg". A null
                                // mime, or one without a subtype, falls back to ".png".
                                val file: File = File(FileUtils.getAppDir(), "${item.server_url}.${if (extension?.size ?: 0 > 1) extension?.get(1) ?: "png" else "png"}")
                                item.local_path = file.absolutePath
                                val fos = FileOutputStream(file)
                                fos.write(byteData)
                                fos.close()
                                // Refreshes the entry's row wherever it now sits, after the bytes
                                // are on disk.
                                binding.ivImage.post { notifyRowOf(item) }
                            }
                        } else if (it != null) {
                            Logger.e(it.error)
                        }
                        binding.pbImageLoader.visibility = View.GONE
                    }
                }
            }
        }
    }
    /**
     * Binds the same way as ImageViewHolder; only the extension used for the cache lookup and as
     * the download fallback is pdf.
     */
    inner class PdfViewHolder(val binding: AttachmentsItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        fun bindItems(position: Int) {
            val attachment = if(attachmentList.indices.contains(position)) attachmentList[position] else this@AttachmentsAdapter.attachment
            binding.ivAddPhoto.setOnClickListener {
                itemClickListener.onAttachMore()
            }
            binding.ivClear.setOnClickListener { v ->
                if(!v.isSelected){
                    FileUtils.deleteFile(attachment.local_path)
                    itemClickListener.onRemove(absoluteAdapterPosition)
                }
            }
            binding.ivAddPhoto.visibility = View.GONE
            binding.ivClear.visibility = View.VISIBLE
            binding.ivImage.visibility = View.VISIBLE
            binding.clImage.visibility = View.VISIBLE
            // Entries with a server URL keep the clear button selected, so taps on it are ignored.
            binding.ivClear.isSelected = Utils.isValidText(attachment.server_url)
            if(attachment.local_path.isNullOrBlank()){
                if(attachment.server_url.isNullOrEmpty()){
                }else{
                    // Looks for a cached copy named server id plus .pdf in the app directory.
                    val tFile = FileUtils.getFile(binding.ivImage.context, "${FileUtils.getAppDir().absolutePath}/${attachment.server_url}.pdf")
                    if (tFile != null && tFile.exists()) {
                        attachment.local_path = tFile.absolutePath
                        binding.ivImage.post { notifyItemChanged(position) }
                        return
                    }
                    getMediaStream(attachment)
                    return
                }
            }
            attachment.mime?.let { mime ->
                if(mime.contains("video")){
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else if(mime.contains("image")){
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else if(mime.contains("pdf")){
                    // PDF entries show the fixed icon; the other mime branches load the local
                    // path.
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(R.drawable.ic_pdf_file)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }else{
                    Glide.with(binding.ivImage.context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(attachment.local_path)
                        .transform(CenterCrop(), RoundedCorners(ResourceUtils.getDimen(R.dimen.m10dp)))
                        .into(binding.ivImage)
                }
                binding.ivImage.setOnClickListener {
                    itemClickListener.onItemClick(attachment)
                }
            }
        }
        // Downloads the attachment, caches it in the app directory and refreshes the item
        private fun getMediaStream(item: Attachment) {
            binding.pbImageLoader.visibility = View.VISIBLE
            // Same download flow as the other holders; without both the ViewModel and the
            // lifecycle owner, the loader stays shown.
            if(lifecycleOwner != null && viewModel != null) {
                viewModel?.viewModelScope?.launch {
                    viewModel?.getDataByFlow(
                            "https://media.example/api/v2/external/service/mediaStream?mediaID=${item.server_url}"
                    )?.collect {
                        if (it?.status == true) {
                            it.data?.let { data ->
                                val mediaStream: MediaStream? = JsonUtils.getModel(data.toString(), MediaStream::class.java)
                                val byteData = Base64.decode(mediaStream?.streamData, Base64.DEFAULT)
                                val extension = item.mime?.split("/")
                                // Example: mime "application/pdf" gives server id plus ".pdf", and
                                // so does a null mime through the fallback.
                                val file: File = File(FileUtils.getAppDir(), "${item.server_url}.${if (extension?.size ?: 0 > 1) extension?.get(1) ?: "pdf" else "pdf"}")
                                item.local_path = file.absolutePath
                                val fos = FileOutputStream(file)
                                fos.write(byteData)
                                fos.close()
                                binding.ivImage.post { notifyRowOf(item) }
                            }
                        } else if (it != null) {
                            Logger.e(it.error)
                        }
                        binding.pbImageLoader.visibility = View.GONE
                    }
                }
            }
        }
    }
}
