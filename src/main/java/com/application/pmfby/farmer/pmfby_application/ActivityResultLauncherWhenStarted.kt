/*
 * Defers image loading until the fragment's lifecycle is at least STARTED, suspending until then.
 */
package com.application.pmfby.farmer.pmfby_application

import androidx.lifecycle.whenStarted

internal suspend fun FragmentAddFarmerBankAccount.activityResultLauncherWhenStarted(imagePath: String?) =
	whenStarted {
		activityResultLauncherLoadImage(imagePath)
	}
