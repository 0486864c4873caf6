package com.application.pmfby.farmer.login

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

internal class PickVisualMediaWhenStarted(
    private val fragment: AddFarmerBankDetailsFragment,
    private val lateinitString: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block only while the fragment is at least STARTED.
        fragment.whenStarted {
            // Paused while the fragment is below STARTED, resumed on return, and cancelled once
            // the lifecycle is destroyed.
            fragment.pickVisualMediaBlock(lateinitString)
        }
    }
}
