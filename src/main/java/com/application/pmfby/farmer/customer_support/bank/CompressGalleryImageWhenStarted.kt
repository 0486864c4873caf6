/*
 * Holds the gallery compression, with its progress display, until the fragment's lifecycle is at
 * least STARTED.
 */
package com.application.pmfby.farmer.customer_support.bank

import androidx.lifecycle.whenStarted

suspend fun FragmentSearchByBankAccount.compressGalleryImageWhenStarted(
    path: String
) = whenStarted {
    compressGalleryImageWithProgress(this@compressGalleryImageWhenStarted, path)
}
