package com.application.pmfby.farmer.no_policy_intimation

import androidx.lifecycle.whenStarted

/**
 * Waits for the [androidx.lifecycle.Lifecycle] to be in the STARTED state before executing the specified action.
 *
 * @param path The path of the image to be loaded and compressed.
 */
internal class GalleryWhenStartedAction(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String,
) {
    /**
     * Invokes the action to wait for the [androidx.lifecycle.Lifecycle] to be in the STARTED state
     * before executing the specified action.
     */
    suspend operator fun invoke() {
        // The load runs only while the fragment is at least STARTED and is cancelled once its
        // lifecycle is destroyed.
        fragment.whenStarted {
            GalleryLoadImageAction(fragment, path).invoke()
        }
    }

}
