/*
 * Compresses an image file while the fragment shows a progress indicator, waiting until the
 * fragment is started and doing the compression off the main thread.
 */
package com.application.pmfby.farmer.customer_support.mobile

import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pickMedia(fragment: MobileClaimIntimationEventFragment, path: String) {
    fragment.whenStarted {
        fragment.showProgress()
        withContext(Dispatchers.IO) {
            // Without an attached activity no compression runs, but the progress indicator is
            // still hidden afterwards.
            fragment.activity?.let { activity ->
                FileUtils.compressImage(activity, path, DataProvider.maxImageAttachmentSize)
            }
        }
        fragment.hideProgress()
    }
}
