/*
 * Compresses a picked image path to DataProvider.maxImageAttachmentSize, returning null and
 * skipping the work when the fragment has no activity.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

suspend fun FarmerBankDetailsFragment.compressPickedMedia(
    path: String
): Unit? {

    val context = activity ?: return null
    FileUtils.compressImage(context, path, DataProvider.maxImageAttachmentSize)
    return Unit
}
