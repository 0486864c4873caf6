/*
 * Compresses a picked image against the shared attachment size limit.
 */
package com.application.pmfby.non_loanee_form

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun AddFarmerBankInfoFragment.compressPickedImage(path: String) {

    // A detached fragment skips compression instead of throwing.
    val mContext = this.activity ?: return

    FileUtils.compressImage(
        mContext, path, DataProvider.maxImageAttachmentSize
    )
}
