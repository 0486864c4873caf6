/*
 * Holds the loading of an activity-result image until the fragment reaches STARTED.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

internal suspend fun AddFarmerBankInfoFragment.whenStartedActivityResultImage(path: String?) {

    whenStarted {
        loadActivityResultImage(path = path)
    }
}
