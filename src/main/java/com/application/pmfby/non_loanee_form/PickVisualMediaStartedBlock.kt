package com.application.pmfby.non_loanee_form

import androidx.lifecycle.whenStarted

/**
 * Loads the picked image only once this fragment's lifecycle is at least
 * STARTED. It suspends until then and pauses while the fragment is below STARTED.
 */
internal suspend fun AddFarmerBankInfoFragment.whenPickVisualMediaStarted(path: String) {
    whenStarted { loadPickedImage(path) }
}
