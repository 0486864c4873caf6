/*
 * Compresses a picked image file to the maximum attachment size on an IO thread, showing progress
 * meanwhile, and runs only while the fragment is at least started.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadDocumentsFragment.loadPickedMedia(path: String) {
    whenStarted {
        showProgress()
        withContext(Dispatchers.IO) {
            // A detached fragment has no activity, so compression is skipped, but hideProgress
            // still runs afterwards.
            val activity = this@loadPickedMedia.activity ?: return@withContext
            FileUtils.compressImage(activity, path, DataProvider.maxImageAttachmentSize)
        }
        hideProgress()
    }
}
