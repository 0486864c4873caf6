/*
 * Compresses the picked image at path, limited to the configured maximum attachment size, and does
 * nothing once the fragment has no activity.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

open class PickCompressTask(private val images: FragmentCropImages, private val path: String?) {

    open suspend fun run() {
        val context = images.activity ?: return
        FileUtils.compressImage(context, path, DataProvider.getMaxImageAttachmentSize())
    }
}
