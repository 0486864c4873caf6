/*
 * Hands the path and the fragment's activity to FileUtils.compressImage, with no size limit
 * argument.
 */
package com.application.pmfby.farmer.customer_support.bank

import com.mitador.kotlin.utils.FileUtils

suspend fun compressGalleryImage(
    fragment: FragmentSearchByBankAccount,
    path: String
) {
    // requireActivity throws if the fragment is not attached to an activity.
    FileUtils.compressImage(fragment.requireActivity(), path)
}
