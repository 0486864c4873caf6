/*
 * Holds the activity-result image load until the fragment's lifecycle is at least started.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

internal suspend fun UploadRevertedDocumentsFragment.activityResultWhenStarted(path: String?) {
    whenStarted {
        activityResultLoadImage(path)
    }
}
