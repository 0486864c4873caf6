package com.application.pmfby.farmer.no_policy_intimation

import androidx.lifecycle.whenStarted

/**
 * Suspends until STARTED, pauses below it, and is cancelled on destroy.
 */
suspend fun FarmerBankDetailsFragment.handleGalleryResultWhenStarted(
    path: String
) {
    // Defer loading until the fragment's lifecycle is at least STARTED
    whenStarted {
        loadGalleryImage(path)
    }
}
