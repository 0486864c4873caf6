package com.application.pmfby.non_loanee_form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankInfoFragment.loadActivityResultImage(path: String?) {

    showProgress("Loading Image...")

    // Compression runs on IO, while the progress calls stay on the caller's context.
    withContext(Dispatchers.IO) {
        compressActivityResultImage(path = path)
    }

    hideProgress()
}
