/*
 * Compresses the image at the given path to the maximum attachment size. It does nothing when the
 * path is null or the fragment has no activity.
 */
package com.application.pmfby.survey

import com.application.pmfby.core.DataProvider
import com.mitador.kotlin.utils.FileUtils

internal suspend fun FragmentSurveyDetail.compressCapturedImage(path: String?) {
    val fragmentActivity = activity ?: return
    path?.let { FileUtils.compressImage(fragmentActivity, it, DataProvider.maxImageAttachmentSize) }
}
