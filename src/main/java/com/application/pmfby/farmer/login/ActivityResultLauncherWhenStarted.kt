/*
 * Starts the image load only once the fragment's lifecycle is at least STARTED, suspending until
 * then.
 */
package com.application.pmfby.farmer.login

import androidx.lifecycle.whenStarted

internal suspend fun AddFarmerBankDetailsFragment.activityResultLauncherWhenStarted(filePath: String?) =
    whenStarted {
        activityResultLauncherLoad(filePath)
    }
