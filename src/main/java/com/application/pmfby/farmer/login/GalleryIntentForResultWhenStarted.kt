/*
 * Starts the gallery image load only once the fragment's lifecycle has reached at least STARTED.
 */
package com.application.pmfby.farmer.login

import androidx.lifecycle.whenStarted

internal suspend fun AddFarmerBankDetailsFragment.galleryIntentForResultWhenStarted(filePath: String) =
    whenStarted {
        galleryIntentForResultLoad(filePath)
    }
