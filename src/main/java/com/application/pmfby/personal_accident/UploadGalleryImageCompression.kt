/*
 * Compresses a gallery image with no explicit size limit; requireActivity throws if the fragment
 * is detached.
 */
package com.application.pmfby.personal_accident

import com.mitador.kotlin.utils.FileUtils

internal suspend fun UploadSupportedDocumentsFragment.compressGalleryImage(path: String) =
    FileUtils.compressImage(requireActivity(), path)
