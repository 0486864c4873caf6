/*
 * Holds the selected-image compression until the fragment is at least STARTED, passing a possibly
 * null path through unchanged.
 */
package com.application.pmfby.farmer.customer_support.bank

import androidx.lifecycle.whenStarted

suspend fun FragmentSearchByBankAccount.compressSelectedImageWhenStarted(
    path: String?
) = whenStarted {
    compressSelectedImageWithProgress(this@compressSelectedImageWhenStarted, path)
}
