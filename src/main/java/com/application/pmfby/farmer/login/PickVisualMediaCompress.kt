/*
 * Compresses a picked visual-media file to fit the shared maximum attachment size.
 */
package com.application.pmfby.farmer.login

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun AddFarmerBankDetailsFragment.pickVisualMediaCompress(filePath: String) {
    // The path is non-null here, so only a missing activity skips the compression.
    activity?.let {
        FileUtils.compressImage(
            it,
            filePath,
            DataProvider.maxImageAttachmentSize
        )
    }
}
