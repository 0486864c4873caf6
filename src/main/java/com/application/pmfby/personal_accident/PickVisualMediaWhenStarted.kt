/*
 * Runs handlePickedMedia for a picked URI only once this fragment has reached at least the started
 * state.
 */
package com.application.pmfby.personal_accident

import androidx.lifecycle.whenStarted

suspend fun UploadSupportedDocumentsFragment.onMediaPickedWhenStarted(uri: String) {
    whenStarted {
        handlePickedMedia(
            context = requireContext(),
            uri = uri
        )
    }
}
