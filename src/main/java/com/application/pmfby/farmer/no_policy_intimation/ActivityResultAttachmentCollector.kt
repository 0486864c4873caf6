package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.database.attachment.Attachment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector class that collects a stream of file objects from a flow and
 * sets the local image paths and mime types for the fragment.
 *
 * @param fragment The [ClaimIntimationEventFragment] that receives the attachment.
 * @param path The local image path.
 * @param mimeRef A reference to the mime type of the local image.
 */
internal class ActivityResultAttachmentCollector(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String,
    private val mimeRef: Ref.ObjectRef<String?>,
) : FlowCollector<File> {
    /**
     * Collects the file objects from the flow, sets the local image paths and mime types
     * and adds the image to the first image adapter.
     *
     * @param value The file object to be collected from the flow.
     */
    override suspend fun emit(value: File) {
        // Both fields are set first so the attachment built below carries the same path and MIME
        // type the fragment now holds.
        fragment.localImagePath1 = path
        fragment.mime1 = mimeRef.element
        val attachment = Attachment(
            0,
            fragment.localImagePath1,
            fragment.mime1,
            null,
            null,
            "image_1",
        )

        // This collector runs on the IO dispatcher, so the adapter change is posted to the view's
        // main thread.
        fragment.binding.root.post {
            fragment.image1Adapter.addAttachment(attachment)
        }
        // Count and progress update at once, before the posted adapter add has run.
        fragment.increaseAttachmentCount()
        fragment.hideProgress()
    }

}
