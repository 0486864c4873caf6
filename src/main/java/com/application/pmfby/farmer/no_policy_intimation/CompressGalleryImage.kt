/*
 * Compresses a gallery image without a size argument; requireActivity throws if the fragment is
 * detached.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.mitador.kotlin.utils.FileUtils

suspend fun FarmerBankDetailsFragment.compressGalleryImage(
    path: String
) {

    FileUtils.compressImage(requireActivity(), path)
}
