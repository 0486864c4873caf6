/*
 * Shows the default progress indicator, compresses the gallery image, then hides the indicator.
 */
package com.application.pmfby.non_loanee_form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadRevertedDocumentsFragment.galleryLoadImage(path: String) {
    showProgress()
    // Keeps compression off the main thread.
    withContext(Dispatchers.IO) {
        galleryCompressImage(path)
    }
    hideProgress()
}
