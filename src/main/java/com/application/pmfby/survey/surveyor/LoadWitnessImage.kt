/*
 * Compresses a picked witness image and adds the result as an attachment, with progress shown
 * meanwhile.
 */
package com.application.pmfby.survey.surveyor

import android.os.Bundle
import androidx.lifecycle.whenStarted
import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadWitnessImage(
    witness: FragmentAddWitness,
    path: String?,
    fileName: Ref.ObjectRef<String?>
) {
    // whenStarted suspends this block until the fragment's lifecycle is at least STARTED.
    witness.whenStarted {
        witness.showProgress("Loading Image...")
        withContext(Dispatchers.IO) {
            // With no activity attached or a null path nothing is compressed; the progress is
            // hidden below either way.
            witness.activity?.let { activity ->
                if (path != null) {
                    // Compression runs on Dispatchers.IO and is capped by
                    // DataProvider.maxImageAttachmentSize. Each emitted file goes to
                    // AddImageAttachmentCollector, which posts the attachment back to the view.
                    FileUtils.compressImage(
                        activity,
                        path,
                        DataProvider.maxImageAttachmentSize,
                        Bundle()
                    ).collect(AddImageAttachmentCollector(witness, path, fileName))
                }
            }
        }
        // Reached once withContext returns, after the flow has finished collecting.
        witness.hideProgress()
    }
}
