/*
 * Shows the default progress, compresses the gallery image on Dispatchers.IO, then hides progress
 * once withContext resumes.
 */
package com.application.pmfby.farmer.no_policy_intimation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FarmerBankDetailsFragment.loadGalleryImage(
    path: String
) {

    showProgress()

    withContext(Dispatchers.IO) {
        compressGalleryImage(path)
    }

    hideProgress()
}
