/*
 * Compresses a camera image, passing maxImageAttachmentSize as the limit; a null path is skipped.
 */
package com.application.pmfby.personal_accident

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun UploadSupportedDocumentsFragment.compressCameraImage(path: String?) {
    // A detached fragment has a null activity, so return without compressing.
    val hostActivity = activity ?: return
    path?.run {
        FileUtils.compressImage(hostActivity, this, DataProvider.maxImageAttachmentSize)
    }
}
