/*
 * Shows progress, runs galleryCompress on the IO dispatcher, then hides progress on the caller's
 * context once compression returns.
 */
package com.application.pmfby.farmer.customer_support.mobile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MobileClaimIntimationEventFragment.galleryLoad(
    path: String,
    fragment: MobileClaimIntimationEventFragment
) {
    fragment.showProgress()

    withContext(Dispatchers.IO) { fragment.galleryCompress(path, fragment) }

    fragment.hideProgress()
}
