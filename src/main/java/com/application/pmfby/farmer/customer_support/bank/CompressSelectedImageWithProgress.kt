/*
 * Shows "Loading Image..." progress, runs compressSelectedImage on the IO dispatcher, then hides
 * progress on the caller's dispatcher.
 */
package com.application.pmfby.farmer.customer_support.bank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun compressSelectedImageWithProgress(
    fragment: FragmentSearchByBankAccount,
    path: String?,
) {
    // Of the progress wrappers shown, only this one passes a message to showProgress.
    fragment.showProgress("Loading Image...")
    withContext(Dispatchers.IO) {
        compressSelectedImage(fragment, path)
    }
    fragment.hideProgress()
}
