/*
 * Shows a labelled progress indicator around the null-tolerant image compression.
 */
package com.application.pmfby.farmer.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFarmerBankDetailsFragment.activityResultLauncherLoad(filePath: String?) {
    showProgress("Loading Image...")

    // Suspends until compression on the IO dispatcher finishes, so hideProgress runs only after
    // it.
    withContext(Dispatchers.IO) {
        activityResultLauncherCompress(filePath)
    }

    hideProgress()
}
