/*
 * Wraps gallery compression in the default progress indicator, running the compression on
 * Dispatchers.IO between show and hide.
 */
package com.application.pmfby.farmer.pmfby_application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentAddFarmerBankAccount.galleryLoadImage(imagePath: String) {
	showProgress()
	withContext(Dispatchers.IO) { galleryCompressImage(imagePath) }
	hideProgress()
}
