/*
 * Shows the default progress indicator around compression of the picked image.
 */
package com.application.pmfby.non_loanee_form

internal suspend fun UploadRevertedDocumentsFragment.pickVisualLoadImage(path: String) {
    showProgress()
    pickVisualCompressImage(path)
    hideProgress()
}
