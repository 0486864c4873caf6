/*
 * Shows a "Loading Image..." progress, compresses the optional path on Dispatchers.IO, then hides
 * progress on the caller's dispatcher.
 */
package com.application.pmfby.farmer.no_policy_intimation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FarmerBankDetailsFragment.loadActivityResultImage(
    path: String?
) {

    showProgress("Loading Image...")

    withContext(Dispatchers.IO) {
        compressActivityResultImage(path)
    }

    hideProgress()
}
