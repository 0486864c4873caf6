package com.application.pmfby.non_loanee_form

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses the image at path to at most DataProvider.maxImageAttachmentSize; does nothing
 * when path is null.
 */
internal suspend fun UploadRevertedDocumentsFragment.activityResultCompressImage(path: String?) {
    withContext(Dispatchers.IO) {
        // Skipped if the fragment is detached, since compression needs the activity.
        activity?.run {
            path?.let {
                FileUtils.compressImage(
                    this, it, DataProvider.maxImageAttachmentSize
                )
            }
        }
    }
}
