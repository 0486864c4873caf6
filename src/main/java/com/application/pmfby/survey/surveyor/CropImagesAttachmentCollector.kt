/*
 * Turns each item emitted by an image-compression flow into an Attachment on one of six image
 * lists of FragmentCropImages. emit ignores the emitted File. It builds the attachment from the
 * path and destination reference given at construction, and posts that work to the fragment's root
 * view so the adapter changes run on the view's thread. The companion method picks the adapter
 * from images.imageType, so that field must be set before collection starts.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.database.attachment.Attachment
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import kotlin.jvm.internal.Ref

class CropImagesAttachmentCollector(
    private val images: FragmentCropImages,
    private val file: String,
    private val destinationFile: Ref.ObjectRef<String>,
) : FlowCollector<File> {

    /**
     * hideProgress runs as soon as the post is queued, so the progress indicator is hidden before
     * the attachment appears. destinationFile.element is read only when the posted block runs, not
     * when emit is called.
     */
    override suspend fun emit(value: File) {
        images.binding.root.post { addImageAttachment(images, file, destinationFile) }
        images.hideProgress()
    }

    companion object {

        fun addImageAttachment(images: FragmentCropImages, file: String, destinationFile: Ref.ObjectRef<String>) {
            // Each branch tags its attachment image_1 through image_6 and raises the attachment
            // count. An imageType that matches no branch adds nothing and leaves the count
            // unchanged.
            when (images.imageType) {
                R.id.rv_image_1 -> {
                    val attachment = Attachment(0, file, destinationFile.element, null, null, "image_1", AttachmentType.Image.value)
                    images.image1Adapter.addAttachment(attachment)
                    images.increaseAttachmentCount()
                }

                R.id.rv_image_2 -> {
                    val attachment = Attachment(0, file, destinationFile.element, null, null, "image_2", AttachmentType.Image.value)
                    images.image2Adapter.addAttachment(attachment)
                    images.increaseAttachmentCount()
                }

                R.id.rv_image_3 -> {
                    val attachment = Attachment(0, file, destinationFile.element, null, null, "image_3", AttachmentType.Image.value)
                    images.image3Adapter.addAttachment(attachment)
                    images.increaseAttachmentCount()
                }

                R.id.rv_zoomed_image -> {
                    val attachment = Attachment(0, file, destinationFile.element, null, null, "image_4", AttachmentType.Image.value)
                    images.zoomedImageAdapter.addAttachment(attachment)
                    images.increaseAttachmentCount()
                }

                R.id.rv_farmer_image -> {
                    val attachment = Attachment(0, file, destinationFile.element, null, null, "image_5", AttachmentType.Image.value)
                    images.farmerImageAdapter.addAttachment(attachment)
                    images.increaseAttachmentCount()
                }

                R.id.rv_signed_form -> {
                    val attachment = Attachment(0, file, destinationFile.element, null, null, "image_6", AttachmentType.Image.value)
                    images.surveyFormImageAdapter.addAttachment(attachment)
                    images.increaseAttachmentCount()
                }
            }
        }
    }
}
