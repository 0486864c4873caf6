/*
 * Compresses a gallery image using the two-argument compressImage call, with no size limit passed.
 */
package com.application.pmfby.non_loanee_form

import com.mitador.kotlin.utils.FileUtils

internal suspend fun UploadRevertedDocumentsFragment.galleryCompressImage(path: String) {
    // requireActivity throws if the fragment is not attached to an activity.
    FileUtils.compressImage(
        requireActivity(), path
    )
}
