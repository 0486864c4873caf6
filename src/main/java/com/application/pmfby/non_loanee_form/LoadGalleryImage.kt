/*
 * Wraps gallery-image compression in a progress indicator and runs the compression on the IO
 * dispatcher.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankInfoFragment.loadGalleryImage(path: String) {
    showProgress()
    withContext(Dispatchers.IO) {
        compressGalleryImage(path)
    }
    hideProgress()
}

/**
 * Waits until the lifecycle is at least STARTED before showing progress and compressing.
 */
suspend fun UploadDocumentsFragment.loadGalleryImage(path: String) {
    whenStarted {
        showProgress()
        withContext(Dispatchers.IO) {
            FileUtils.compressImage(requireActivity(), path)
        }
        hideProgress()
    }
}
