/*
 * Shows a "Loading Image..." progress, compresses on Dispatchers.IO so the main thread stays free,
 * then hides the progress once compression returns.
 */
package com.application.pmfby.farmer.pmfby_application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentAddFarmerBankAccount.activityResultLauncherLoadImage(imagePath: String?) {
	showProgress("Loading Image...")
	withContext(Dispatchers.IO) { activityResultLauncherCompressImage(imagePath) }
	hideProgress()
}
