/*
 * Suspends until the fragment is at least STARTED before loading the gallery image.
 */
package com.application.pmfby.personal_accident

import androidx.lifecycle.whenStarted

internal suspend fun UploadSupportedDocumentsFragment.loadGalleryImageWhenStarted(path: String) =
    whenStarted {
        loadGalleryImage(path)
    }
