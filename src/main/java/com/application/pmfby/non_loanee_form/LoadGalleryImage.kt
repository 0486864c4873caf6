package com.application.pmfby.non_loanee_form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankInfoFragment.loadGalleryImage(path: String) {
    showProgress()
    // Compression runs off the caller's thread. hideProgress runs only after it finishes.
    withContext(Dispatchers.IO) {
        compressGalleryImage(path)
    }
    hideProgress()
}
