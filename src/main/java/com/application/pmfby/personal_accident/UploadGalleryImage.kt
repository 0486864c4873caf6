/*
 * Shows the default progress indicator, compresses the gallery image on the IO dispatcher, then
 * hides the indicator.
 */
package com.application.pmfby.personal_accident

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadSupportedDocumentsFragment.loadGalleryImage(path: String) {
    showProgress()
    withContext(Dispatchers.IO) {
        compressGalleryImage(path)
    }
    hideProgress()
}
