/*
 * Returns compressImage's result for path, using the fragment's activity; requireActivity throws
 * if the fragment is detached.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.mitador.kotlin.utils.FileUtils

suspend fun MobileClaimIntimationEventFragment.galleryCompress(
    path: String,
    fragment: MobileClaimIntimationEventFragment
) = FileUtils.compressImage(
    fragment.requireActivity(),
    path
)
