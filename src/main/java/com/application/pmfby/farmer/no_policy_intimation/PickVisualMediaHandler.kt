/*
 * Fragment extensions that compress the image at a picked path to the configured attachment size
 * limit while a progress indicator is shown.
 */
package com.application.pmfby.farmer.no_policy_intimation

import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClaimIntimationEventFragment.handlePickedMedia(path: String) {
    // whenStarted runs the block only while the fragment is at least STARTED; compression runs on
    // the IO dispatcher, and hideProgress runs once it returns.
    this@handlePickedMedia.whenStarted {
        showProgress()
        withContext(Dispatchers.IO) {
            compressPickedImage(path)
        }
        hideProgress()
    }
}

private suspend fun ClaimIntimationEventFragment.compressPickedImage(path: String) {
    // Compress the picked image to the configured attachment size limit
    activity?.let {
        FileUtils.compressImage(it, path, DataProvider.maxImageAttachmentSize)
    }
}
