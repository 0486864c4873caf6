/*
 * Shows progress, runs PickCompressTask, then hides progress on the caller's context.
 */
package com.application.pmfby.survey.surveyor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class PickProgressTask(private val images: FragmentCropImages, private val path: String?) {

    open suspend fun run() {
        images.showProgress()
        // Keeps the file compression off the main thread.
        withContext(Dispatchers.IO) {
            PickCompressTask(images, path).run()
        }
        images.hideProgress()
    }
}
