/*
 * Compresses an image path returned by an activity result against the shared attachment size
 * limit, and does nothing when the fragment is detached or the path is null.
 */
package com.application.pmfby.non_loanee_form

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun AddFarmerBankInfoFragment.compressActivityResultImage(path: String?) {
    val mContext = this.activity ?: return

    path?.let {
        FileUtils.compressImage(
            mContext,
            it,
            DataProvider.maxImageAttachmentSize
        )
    }
}
