package com.application.pmfby.farmer.no_policy_intimation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A class that loads an image and compresses it asynchronously.
 *
 * @param fragment The [ClaimIntimationEventFragment] that will be used to show and hide progress.
 * @param path The path of the image to be loaded and compressed.
 * @param mimeRef The reference to the MIME type of the image.
 */
internal class ActivityResultLoadImageAction(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String?,
    private val mimeRef: Ref.ObjectRef<String?>
) {
    /**
     * The operator function that loads the image and compresses it asynchronously.
     */
    suspend operator fun invoke() {
        fragment.showProgress("Loading Image...")
        // Compression runs off the main thread. This call suspends until it finishes, and then
        // execution resumes on the caller's context.
        withContext(Dispatchers.IO) {
            ActivityResultCompressImageAction(fragment, path, mimeRef).invoke()
        }
        // Also runs when the compress action returned early, but not if it threw.
        fragment.hideProgress()
    }
}
