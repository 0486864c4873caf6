/*
 * Shows a "Loading Image..." progress indicator, compresses the camera image on the IO dispatcher,
 * then hides the indicator.
 */
package com.application.pmfby.personal_accident

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadSupportedDocumentsFragment.loadCameraImage(path: String?) {
    showProgress(message = "Loading Image...")
    withContext(Dispatchers.IO) {
        compressCameraImage(path)
    }
    hideProgress()
}
