/*
 * Turns each compressed image the flow emits into a relative ID proof attachment. emit may run off
 * the main thread, so it posts to the root view. addImageAttachment then builds the Attachment,
 * adds it to the image adapter and raises the witness's attachment count.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.core.AttachmentCategory
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.database.attachment.Attachment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AddImageAttachmentCollector(
    private val witness: FragmentAddWitness,
    private val path: String,
    private val fileName: Ref.ObjectRef<String?>
) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        // The emitted File is ignored. The attachment gets the original path and whatever fileName
        // holds when the posted block runs.
        witness.binding.root.post { addImageAttachment(path, fileName, witness) }
    }

    companion object {
        fun addImageAttachment(
            path: String,
            fileName: Ref.ObjectRef<String?>,
            witness: FragmentAddWitness
        ) {
            val attachment = Attachment(
                0,
                path,
                fileName.element,
                null,
                null,
                "RelativeIdProof",
                AttachmentType.Image.value,
                AttachmentCategory.RelativeIdProof.value
            )
            witness.surveyFormImageAdapter.addAttachment(attachment)
            witness.increaseAttachmentCount()
        }
    }
}
