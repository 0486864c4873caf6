/*
 * Shows progress, compresses a picked image on the IO dispatcher, then hides progress once
 * compression returns.
 */
package com.application.pmfby.non_loanee_form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankInfoFragment.loadPickedImage(path: String) {
    showProgress()
    withContext(Dispatchers.IO) {
        compressPickedImage(path = path)
    }
    hideProgress()
}
