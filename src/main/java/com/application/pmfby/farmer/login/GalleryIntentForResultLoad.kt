/*
 * Shows the default progress indicator, compresses the gallery image on the IO dispatcher, then
 * hides the indicator.
 */
package com.application.pmfby.farmer.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankDetailsFragment.galleryIntentForResultLoad(filePath: String) {
    showProgress()

    withContext(Dispatchers.IO) {
        galleryIntentForResultCompress(filePath)
    }

    hideProgress()
}
