/*
 * Holds visual-media loading until the fragment's lifecycle is at least STARTED.
 */
package com.application.pmfby.farmer.pmfby_application

import androidx.lifecycle.whenStarted

internal suspend fun FragmentAddFarmerBankAccount.pickVisualMediaWhenStarted(imagePath: String) {
	whenStarted {
		pickVisualMediaLoadImage(imagePath)
	}
}
