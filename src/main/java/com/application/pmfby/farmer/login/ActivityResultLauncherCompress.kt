/*
 * Compresses the image at a path to fit the shared maximum attachment size.
 */
package com.application.pmfby.farmer.login

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun AddFarmerBankDetailsFragment.activityResultLauncherCompress(filePath: String?) {
    // Nothing happens if the fragment has no activity or the path is null.
    activity?.let {
        filePath?.let { path ->
            FileUtils.compressImage(
                it,
                path,
                DataProvider.maxImageAttachmentSize
            )
        }
    }
}
