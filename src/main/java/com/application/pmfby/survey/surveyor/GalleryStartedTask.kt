/*
 * Runs GalleryProgressTask only while the fragment is at least STARTED, suspending until it gets
 * there.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.whenStarted

open class GalleryStartedTask(private val images: FragmentCropImages, private val path: String?) {

    open suspend fun run() {
        images.whenStarted {
            GalleryProgressTask(images, path).run()
        }
    }
}
