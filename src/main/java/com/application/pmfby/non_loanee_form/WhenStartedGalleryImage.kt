/*
 * Holds the loading of a gallery image until the fragment reaches STARTED.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

internal suspend fun AddFarmerBankInfoFragment.whenStartedGalleryImage(path: String) {
    whenStarted {
        loadGalleryImage(path = path)
    }
}
