/*
 * Compresses a gallery image without the size limit the other variants pass; requireActivity
 * throws if the fragment is detached.
 */
package com.application.pmfby.non_loanee_form

import com.mitador.kotlin.utils.FileUtils

internal suspend fun AddFarmerBankInfoFragment.compressGalleryImage(path: String) {
    FileUtils.compressImage(requireActivity(), path)
}
