/*
 * Compresses the image at path with the fragment's activity as context, so the fragment must be
 * attached.
 */
package com.application.pmfby.survey.surveyor

import com.mitador.kotlin.utils.FileUtils

open class GalleryCompressTask(private val images: FragmentCropImages, private val path: String?) {

    open suspend fun run() {
        FileUtils.compressImage(images.requireActivity(), path)
    }
}
