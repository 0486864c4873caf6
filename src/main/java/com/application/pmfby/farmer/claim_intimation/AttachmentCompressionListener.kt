/*
 * Passes a video compressor's callbacks into the claim attachments fragment. Each override logs
 * the event and posts its UI work to the fragment's root view, so the companion helpers run on the
 * UI thread. On success the uncompressed source is deleted, the output is moved into the app
 * directory, and the moved file is added to the video list.
 */
package com.application.pmfby.farmer.claim_intimation

import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.database.attachment.Attachment
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.lightcompressorlibrary.CompressionListener

/**
 * attachments supplies the progress UI, the snackbar root and the video adapter. sourcePath is the
 * uncompressed input that is deleted after a successful compression.
 */
class AttachmentCompressionListener(
    private val attachments: FragmentClaimIntimationAttachments,
    private val sourcePath: String,
) : CompressionListener {
    companion object {
        private fun notifyProgress(
            attachments: FragmentClaimIntimationAttachments,
            percent: Float,
        ) {
            attachments.updateProgressMessage("Compressing..." + NumberUtils.getTwoDecimalPlaces(percent, 2) + "%")
        }

        private fun notifySuccess(
            attachments: FragmentClaimIntimationAttachments,
            sourcePath: String,
            path: String?,
        ) {
            attachments.hideProgress()
            // The source is deleted before the null check, so it is removed even when no output
            // path is reported.
            FileUtils.deleteFile(sourcePath)
            if (path != null) {
                // The move result is observed with viewLifecycleOwner, so the callback that adds
                // the attachment is bound to the view's lifecycle rather than the fragment's.
                attachments.moveFileToAppDir(path).observe(attachments.viewLifecycleOwner) { s ->
                    addVideoAttachment(attachments, s)
                }
            }
        }

        private fun notifyFailure(attachments: FragmentClaimIntimationAttachments) {
            attachments.hideProgress()
            ErrorUtils.showShortSnackBar(
                attachments.binding.root,
                attachments.getString(R.string.error_occurred_in_file_compression),
            )
        }

        private fun notifyCancelled(attachments: FragmentClaimIntimationAttachments) {
            attachments.hideProgress()
            ErrorUtils.showShortSnackBar(
                attachments.binding.root,
                attachments.getString(R.string.file_compression_cancelled),
            )
        }

        private fun notifyStart(attachments: FragmentClaimIntimationAttachments) {
            attachments.showProgress("Compressing...")
        }

        private fun addVideoAttachment(
            attachments: FragmentClaimIntimationAttachments,
            s: String?,
        ) {
            // A null moved path adds nothing. Otherwise the MIME type is read from the path and a
            // Video-type attachment is appended to the adapter.
            if (s != null) {
                val mimeType = FileUtils.getMimeType(s)
                val attachment =
                    Attachment(
                        0,
                        s,
                        mimeType,
                        null,
                        null,
                        "video",
                        AttachmentType.Video.value,
                    )
                attachments.videoAdapter.addAttachment(attachment)
            }
        }
    }

    override fun onCancelled(index: Int) {
        Logger.e("onCancelled..." + index)
        // View.post queues the helper on the UI thread, whichever thread delivered the callback.
        attachments.binding.root.post { notifyCancelled(attachments) }
    }

    override fun onFailure(
        index: Int,
        failureMessage: String,
    ) {
        Logger.e("onFailure..." + index)
        attachments.binding.root.post { notifyFailure(attachments) }
    }

    override fun onProgress(
        index: Int,
        percent: Float,
    ) {
        Logger.e("Compressing..." + percent + "%")
        attachments.binding.root.post { notifyProgress(attachments, percent) }
    }

    override fun onStart(index: Int) {
        attachments.binding.root.post { notifyStart(attachments) }
        Logger.e("onStart..." + index + "%")
    }

    override fun onSuccess(
        index: Int,
        size: Long,
        path: String?,
    ) {
        Logger.e("onSuccess..." + index)
        // sourcePath comes from the constructor, so each listener is tied to one source file.
        // index is only logged.
        attachments.binding.root.post { notifySuccess(attachments, sourcePath, path) }
    }
}
