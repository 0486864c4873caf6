/*
 * Shows the default progress indicator while the picked media is compressed on the IO dispatcher.
 */
package com.application.pmfby.farmer.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankDetailsFragment.pickVisualMediaLoad(filePath: String) {
    showProgress()

    withContext(Dispatchers.IO) {
        pickVisualMediaCompress(filePath)
    }

    hideProgress()
}
