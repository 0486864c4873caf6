/*
 * Shows progress, compresses the gallery image through GalleryCompressTask, then hides progress.
 */
package com.application.pmfby.survey.surveyor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class GalleryProgressTask(private val images: FragmentCropImages, private val path: String?) {

    open suspend fun run() {
        images.showProgress()
        // The compression runs on the IO dispatcher, while the show and hide calls stay on the
        // caller's context.
        withContext(Dispatchers.IO) {
            GalleryCompressTask(images, path).run()
        }
        images.hideProgress()
    }
}
