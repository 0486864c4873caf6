/*
 * Compresses an optional image path to DataProvider.maxImageAttachmentSize, using the host
 * activity as context.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

suspend fun FarmerBankDetailsFragment.compressActivityResultImage(
    path: String?
): Unit? {

    // A null result means there is no activity; a null path still returns Unit.
    val context = activity ?: return null
    if (path != null) {
        FileUtils.compressImage(context, path, DataProvider.maxImageAttachmentSize)
    }
    return Unit
}
