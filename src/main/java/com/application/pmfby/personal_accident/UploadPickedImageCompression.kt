/*
 * Compresses a picked image, passing maxImageAttachmentSize to compressImage as the limit.
 */
package com.application.pmfby.personal_accident

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun UploadSupportedDocumentsFragment.compressPickedImage(path: String) {
    // A null activity means the fragment is detached, so compression is skipped rather than
    // failing.
    val hostActivity = activity ?: return
    FileUtils.compressImage(
        hostActivity,
        path,
        DataProvider.maxImageAttachmentSize
    )
}
