package com.application.pmfby.farmer.no_policy_intimation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an image from a given path and compresses it asynchronously.
 *
 * @param path The path of the image to be loaded and compressed.
 */
internal class GalleryLoadImageAction(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String,
) {
    /**
     * Invokes the action to load and compress the image asynchronously.
     */
    suspend operator fun invoke() {
        fragment.showProgress()
        // Compression runs on the IO dispatcher; progress is shown and hidden on the caller's
        // context.
        withContext(Dispatchers.IO) {
            GalleryCompressImageAction(fragment, path).invoke()
        }
        fragment.hideProgress()
    }

}
