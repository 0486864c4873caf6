/*
 * Compresses a picked image, passing DataProvider.maxImageAttachmentSize as the limit, and does
 * nothing if the fragment has no activity.
 */
package com.application.pmfby.farmer.customer_support.bank

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

suspend fun compressPickedMedia(
    fragment: FragmentSearchByBankAccount,
    path: String,
) {
    // activity is null while the fragment is detached, so this returns quietly where
    // requireActivity would throw.
    val activity = fragment.activity ?: return
    val maxImageAttachmentSize = DataProvider.maxImageAttachmentSize
    FileUtils.compressImage(activity, path, maxImageAttachmentSize)
}
