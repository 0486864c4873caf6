package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

// Defers the picked-media work until the fragment's lifecycle is at least STARTED.
suspend fun UploadRevertedDocumentsFragment.runWhenStarted(path: String) {
    // Suspends until STARTED; the block pauses if the lifecycle drops below it.
    whenStarted {
        pickVisualLoadImage(path)
    }
}
