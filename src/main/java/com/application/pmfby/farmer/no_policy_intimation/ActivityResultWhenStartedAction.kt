package com.application.pmfby.farmer.no_policy_intimation

import androidx.lifecycle.whenStarted
import kotlin.jvm.internal.Ref

/**
 * A class that executes an action when the [androidx.lifecycle.Lifecycle] of a fragment
 * is in the STARTED state.
 *
 * @param fragment The [ClaimIntimationEventFragment] that will be used to execute the action.
 * @param path The path to the image that will be loaded and compressed.
 * @param mimeRef A reference to the MIME type of the image.
 */
internal class ActivityResultWhenStartedAction(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String?,
    private val mimeRef: Ref.ObjectRef<String?>
) {
    /**
     * Executes the action when the fragment [androidx.lifecycle.Lifecycle] is in the STARTED state.
     */
    suspend operator fun invoke() {
        // whenStarted pauses the block while the fragment is below STARTED and cancels it when the
        // lifecycle is destroyed.
        fragment.whenStarted {
            ActivityResultLoadImageAction(fragment, path, mimeRef).invoke()
        }
    }
}
