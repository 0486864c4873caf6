/*
 * Wraps compressPickedMedia: it shows progress, runs compression on the IO dispatcher, and hides
 * progress after compression returns.
 */
package com.application.pmfby.farmer.customer_support.bank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun compressPickedMediaWithProgress(
    fragment: FragmentSearchByBankAccount,
    path: String,
) {
    fragment.showProgress()
    withContext(Dispatchers.IO) {
        compressPickedMedia(fragment, path)
    }
    fragment.hideProgress()
}
