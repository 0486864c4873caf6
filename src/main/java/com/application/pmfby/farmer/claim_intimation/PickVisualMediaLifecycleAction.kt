/*
 * Compresses the image at the given path to DataProvider.maxImageAttachmentSize while the fragment
 * shows its progress indicator.
 */
package com.application.pmfby.farmer.claim_intimation

import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickVisualMediaLifecycleAction(
    private val attachments: FragmentClaimIntimationAttachments,
    private val path: String
) {

    suspend fun start() {
        // The block runs only while the fragment is at least STARTED, and on the main thread, so
        // showProgress and hideProgress touch the UI safely.
        attachments.whenStarted {
            attachments.showProgress()
            // Compression is moved to the IO dispatcher.
            withContext(Dispatchers.IO) {
                // Nothing to compress once the fragment is detached from its activity
                val context = attachments.activity ?: return@withContext
                FileUtils.compressImage(
                    context,
                    path,
                    DataProvider.maxImageAttachmentSize
                )
            }
            attachments.hideProgress()
        }
    }
}
