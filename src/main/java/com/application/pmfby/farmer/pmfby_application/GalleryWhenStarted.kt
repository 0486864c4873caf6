/*
 * Runs gallery image loading only once the fragment's lifecycle reaches STARTED.
 */
package com.application.pmfby.farmer.pmfby_application

import androidx.lifecycle.whenStarted

internal suspend fun FragmentAddFarmerBankAccount.galleryWhenStarted(imagePath: String) {
	whenStarted {
		galleryLoadImage(imagePath)
	}
}
