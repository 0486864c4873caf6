/*
 * Same flow as compressPickedMedia, but the path may be null; it returns early on a null path or a
 * missing activity.
 */
package com.application.pmfby.farmer.customer_support.bank

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

suspend fun compressSelectedImage(
    fragment: FragmentSearchByBankAccount,
    path: String?
) {
    val activity = fragment.activity ?: return
    // Checked after the activity, so a null path also skips the compressImage call.
    path ?: return

    val maxImageAttachmentSize = DataProvider.maxImageAttachmentSize
    FileUtils.compressImage(activity, path, maxImageAttachmentSize)
}
