/*
 * Suspends until this fragment's lifecycle reaches STARTED, then calls pickVisualMedia(source).
 */
package com.application.pmfby.farmer.pmfby_application

import androidx.lifecycle.whenStarted

suspend fun FragmentAddFarmerBankAccount.pickVisualMediaWhenStarted(source: String) {
    whenStarted {
        pickVisualMedia(source)
    }
}
