/*
 * Relays the progress and results of a compression job to FragmentCropImages. Each callback logs
 * and then posts its companion handler to the fragment's root view, so the UI work runs later on
 * that view's thread rather than on the caller's. On success the source file passed at
 * construction is deleted and the compressed output is moved into the app directory. Once the move
 * reports its path, a video attachment is added.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.database.attachment.Attachment
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.lightcompressorlibrary.CompressionListener

class CropImagesCompressionListener(
    private val images: FragmentCropImages,
    private val file: String,
) : CompressionListener {

    override fun onCancelled(index: Int) {
        Logger.e("onCancelled...${index}")
        images.binding.root.post { handleCancelled(images) }
    }

    override fun onFailure(index: Int, failureMessage: String) {
        Logger.e("onFailure...${index}")
        images.binding.root.post { handleFailure(images) }
    }

    override fun onProgress(index: Int, percent: Float) {
        Logger.e("Compressing...${percent}%")
        images.binding.root.post { handleProgress(images, percent) }
    }

    override fun onStart(index: Int) {
        images.binding.root.post { handleStart(images) }
        Logger.e("onStart...${index}%")
    }

    override fun onSuccess(index: Int, size: Long, path: String?) {
        Logger.e("onSuccess...${index}")
        images.binding.root.post { handleSuccess(images, file, path) }
    }

    companion object {

        fun handleCancelled(images: FragmentCropImages) {
            images.hideProgress()
            ErrorUtils.showShortSnackBar(images.binding.root, images.getString(R.string.file_compression_cancelled))
        }

        fun handleFailure(images: FragmentCropImages) {
            images.hideProgress()
            ErrorUtils.showShortSnackBar(images.binding.root, images.getString(R.string.error_occurred_in_file_compression))
        }

        /**
         * Only the message text changes here. The indicator shown by handleStart stays up until
         * success, failure or cancellation hides it.
         */
        fun handleProgress(images: FragmentCropImages, progress: Float) {
            images.updateProgressMessage("Compressing...${NumberUtils.getTwoDecimalPlaces(progress, 2)}%")
        }

        fun handleStart(images: FragmentCropImages) {
            images.showProgress("Compressing...")
        }

        /**
         * The original file is deleted even when path is null; in that case nothing is moved and
         * no attachment is added. The observer is bound to viewLifecycleOwner, so delivery of the
         * moved path follows the lifecycle of the fragment's view.
         */
        fun handleSuccess(images: FragmentCropImages, file: String, path: String?) {
            images.hideProgress()
            FileUtils.deleteFile(file)
            path?.let { source ->
                images.moveFileToAppDir(source).observe(images.viewLifecycleOwner) { movedPath ->
                    addVideoAttachment(images, movedPath)
                }
            }
        }

        /**
         * A null path is ignored. Otherwise the mime type is looked up from the path, and the
         * attachment, tagged video, goes to videoAdapter without changing the attachment count.
         */
        fun addVideoAttachment(images: FragmentCropImages, file: String?) {
            file?.let { source ->
                val mimeType = FileUtils.getMimeType(source)
                val attachment = Attachment(0, source, mimeType, null, null, "video", AttachmentType.Video.value)
                images.videoAdapter.addAttachment(attachment)
            }
        }
    }
}
