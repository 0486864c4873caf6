/*
 * Compresses a picked image on the IO dispatcher, passing DataProvider.maxImageAttachmentSize as
 * the size limit.
 */
package com.application.pmfby.non_loanee_form

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadRevertedDocumentsFragment.pickVisualCompressImage(path: String) {
    withContext(Dispatchers.IO) {
        // Skips compression when the fragment has no activity.
        activity?.let {
            FileUtils.compressImage(
                it, path, DataProvider.maxImageAttachmentSize
            )
        }
    }
}
