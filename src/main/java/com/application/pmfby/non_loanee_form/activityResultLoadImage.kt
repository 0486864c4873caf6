/*
 * Shows a "Loading Image..." indicator, compresses the image at the nullable path, then hides the
 * indicator.
 */
package com.application.pmfby.non_loanee_form

internal suspend fun UploadRevertedDocumentsFragment.activityResultLoadImage(path: String?) {
    showProgress("Loading Image...")
    activityResultCompressImage(path)
    hideProgress()
}
