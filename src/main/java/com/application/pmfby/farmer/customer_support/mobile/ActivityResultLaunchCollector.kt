/*
 * Handles each file emitted by the image compression flow: stores path and mime on the fragment,
 * adds an image_1 attachment, bumps the attachment count and hides progress.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.application.pmfby.database.attachment.Attachment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ActivityResultLaunchCollector(
    private val fragment: MobileClaimIntimationEventFragment,
    private val path: String,
    private val mime: Ref.ObjectRef<String?>
): FlowCollector<File> {
    override suspend fun emit(value: File) {
        fragment.localImagePath1 = path
        fragment.mime1 = mime.element

        val attachment =
            Attachment(0, fragment.localImagePath1, fragment.mime1, null, null, "image_1")

        // Posted to the root view's thread because emit runs inside the IO dispatcher set up by
        // loadImage.
        fragment.binding.root.post { fragment.image1Adapter.addAttachment(attachment) }
        fragment.increaseAttachmentCount()
        fragment.hideProgress()
    }
}
