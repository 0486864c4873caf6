/*
 * Saves a signed-copy attachment locally and links it to the fragment's current intimation. The
 * insert result is stored as text in localSignedCopy, and the updated intimation is persisted and
 * then reassigned to the fragment's intimation property.
 */
package com.application.pmfby.survey

import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentRepository
import com.application.pmfby.database.survey.IntimationRepository

internal suspend fun FragmentSurveyDetail.offlineUpload(
    attachment: Attachment
) {
    val attachmentRepository = AttachmentRepository(attachmentDao)
    val insertAttachment = attachmentRepository.insertAttachment(attachment)
    intimation?.localSignedCopy = insertAttachment.toString()
    // The flags sync 0 and updated 1 mark the record as changed locally. If intimation is null,
    // the attachment is still inserted but no intimation is updated.
    intimation?.sync = 0
    intimation?.updated = 1
    intimation?.let {
        val intimationRepository = IntimationRepository(intimationDao)
        intimationRepository.updateIntimation(it)
        intimation = it
    }
}
