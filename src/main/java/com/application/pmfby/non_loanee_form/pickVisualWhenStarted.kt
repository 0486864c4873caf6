/*
 * Holds the picked-image load until the fragment lifecycle is at least started.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

internal suspend fun UploadRevertedDocumentsFragment.pickVisualWhenStarted(path: String) {
    whenStarted {
        pickVisualLoadImage(path)
    }
}
