package com.application.pmfby.farmer.customer_support.bank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun compressGalleryImageWithProgress(
    account: FragmentSearchByBankAccount,
    path: String,
) {
    account.showProgress()
    // Only compression moves to IO. Show and hide run on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        compressGalleryImage(account, path)
    }
    account.hideProgress()
}
