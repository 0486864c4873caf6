/*
 * Shows a progress message, compresses an activity-result image on the IO dispatcher so the main
 * thread stays free, then hides the message.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankInfoFragment.loadActivityResultImage(path: String?) {

    showProgress("Loading Image...")

    withContext(Dispatchers.IO) {
        compressActivityResultImage(path = path)
    }

    hideProgress()
}

/**
 * Holds the work until the lifecycle is at least STARTED, and compresses inline instead of
 * delegating to a helper.
 */
suspend fun UploadDocumentsFragment.loadActivityResultImage(path: String?) {
    whenStarted {
        showProgress("Loading Image...")

        withContext(Dispatchers.IO) {
            // Either early return leaves only the withContext block, so hideProgress still runs.
            val activity = this@loadActivityResultImage.activity ?: return@withContext
            FileUtils.compressImage(activity, path ?: return@withContext, DataProvider.maxImageAttachmentSize)
        }

        hideProgress()
    }
}
