/*
 * Compresses a picked or gallery image on the IO dispatcher while the fragment shows progress. The
 * entry points first suspend until the fragment is started. The load step then shows progress,
 * switches to IO for compression, and hides progress once control returns.
 */
package com.application.pmfby.farmer.claim_intimation

import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FragmentClaimIntimationAttachments.loadPickedImage(path: String?) {
    this.showProgress("Loading Image...")
    withContext(Dispatchers.IO) {
        compressPickedImage(
            path,
        )
    }
    this.hideProgress()
}

private suspend fun FragmentClaimIntimationAttachments.loadGalleryImage(path: String) {
    this.showProgress()
    withContext(Dispatchers.IO) { compressGalleryImage(path) }
    this.hideProgress()
}

private suspend fun FragmentClaimIntimationAttachments.compressPickedImage(path: String?) {
    // If the fragment has no activity or the path is null, the helper returns without compressing.
    // Picked images are capped at DataProvider.maxImageAttachmentSize.
    val activity = this.activity ?: return
    path?.let {
        FileUtils.compressImage(
            activity,
            it,
            DataProvider.maxImageAttachmentSize,
        )
    }
}

private suspend fun FragmentClaimIntimationAttachments.compressGalleryImage(path: String) {
    // requireActivity throws if the fragment is detached, and no size cap is passed here.
    val activity = this.requireActivity()
    FileUtils.compressImage(activity, path)
}

// Compresses the picked image off the main thread once the fragment is started.
internal suspend fun FragmentClaimIntimationAttachments.pickedImageWhenStarted(path: String?) {
    this.whenStarted {
        loadPickedImage(
            path,
        )
    }
}

// Compresses the gallery image off the main thread once the fragment is started.
internal suspend fun FragmentClaimIntimationAttachments.galleryImageWhenStarted(path: String) {
    this.whenStarted { loadGalleryImage(path) }
}
