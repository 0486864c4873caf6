/*
 * Defers PickProgressTask until the fragment is at least STARTED and pauses it whenever the
 * lifecycle drops below that state.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.whenStarted

open class PickStartedTask(private val images: FragmentCropImages, private val path: String?) {

    open suspend fun run() {
        images.whenStarted {
            PickProgressTask(images, path).run()
        }
    }
}
