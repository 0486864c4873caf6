/*
 * Holds the gallery image load until the fragment lifecycle is started.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

internal suspend fun UploadRevertedDocumentsFragment.galleryWhenStarted(path: String) {
    whenStarted {
        galleryLoadImage(path)
    }
}
