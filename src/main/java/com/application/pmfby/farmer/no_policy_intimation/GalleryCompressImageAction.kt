package com.application.pmfby.farmer.no_policy_intimation

import com.mitador.kotlin.utils.FileUtils

/**
 * Compresses an image.
 *
 * @param path The path of the image to be compressed.
 */
internal class GalleryCompressImageAction(
    private val fragment: ClaimIntimationEventFragment,
    private val path: String,
) {
    suspend operator fun invoke() {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        val context = fragment.requireActivity()
        FileUtils.compressImage(context, path)
    }

}
