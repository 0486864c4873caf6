/*
 * Shows progress, compresses the gallery image on the IO dispatcher, then hides progress once
 * compression has finished.
 */
package com.application.pmfby.farmer.customer_support.bank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun compressGalleryImageWithProgress(
    fragment: FragmentSearchByBankAccount,
    path: String,
) {
    fragment.showProgress()
    // withContext suspends the caller until compression returns, so hideProgress runs only after
    // it, back on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        compressGalleryImage(fragment, path)
    }
    fragment.hideProgress()
}
