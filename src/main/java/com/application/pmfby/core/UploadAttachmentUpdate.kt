/*
 * Suspending helper that saves an attachment through a repository built on the fragment's
 * attachment DAO.
 */
package com.application.pmfby.core

import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentRepository

internal suspend fun BaseFragment.uploadAttachmentUpdate(attachment: Attachment) {
        AttachmentRepository(attachmentDao).updateAttachment(attachment)
}
