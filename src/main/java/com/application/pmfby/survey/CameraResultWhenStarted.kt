/*
 * Waits until the fragment's lifecycle is at least started, then shows a progress message while
 * the captured image is compressed on the IO dispatcher.
 */
package com.application.pmfby.survey

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentSurveyDetail.offlineCapture(path: String?) {
    whenStarted {
        showProgress("Loading Image...")
        withContext(Dispatchers.IO) {
            compressCapturedImage(path)
        }
        hideProgress()
    }
}
