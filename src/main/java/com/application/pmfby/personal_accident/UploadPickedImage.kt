/*
 * Shows progress, compresses the picked image on the IO dispatcher away from the main thread, then
 * hides progress.
 */
package com.application.pmfby.personal_accident

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadSupportedDocumentsFragment.loadPickedImage(path: String) {
    showProgress()
    withContext(Dispatchers.IO) {
        compressPickedImage(path)
    }
    hideProgress()
}
