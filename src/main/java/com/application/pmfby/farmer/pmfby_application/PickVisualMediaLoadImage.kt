/*
 * Shows the default progress, compresses the picked media on Dispatchers.IO, and hides the
 * progress after compression completes.
 */
package com.application.pmfby.farmer.pmfby_application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentAddFarmerBankAccount.pickVisualMediaLoadImage(imagePath: String) {
	showProgress()
	withContext(Dispatchers.IO) { pickVisualMediaCompressImage(imagePath) }
	hideProgress()
}
