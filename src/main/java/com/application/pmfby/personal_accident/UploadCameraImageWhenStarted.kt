/*
 * Suspends until the fragment's lifecycle is at least STARTED, then loads the camera image.
 */
package com.application.pmfby.personal_accident

import androidx.lifecycle.whenStarted

internal suspend fun UploadSupportedDocumentsFragment.loadCameraImageWhenStarted(path: String?) = whenStarted {
    loadCameraImage(path)
}
