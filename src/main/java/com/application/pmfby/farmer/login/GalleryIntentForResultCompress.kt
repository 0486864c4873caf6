/*
 * Compresses a gallery image with FileUtils' default settings; requireActivity throws if the
 * fragment is detached.
 */
package com.application.pmfby.farmer.login

import com.mitador.kotlin.utils.FileUtils

internal suspend fun AddFarmerBankDetailsFragment.galleryIntentForResultCompress(filePath: String) {
    FileUtils.compressImage(
        requireActivity(),
        filePath
    )
}
