/*
 * Runs galleryLoad only while the fragment's lifecycle is at least STARTED, suspending until then.
 */
package com.application.pmfby.farmer.customer_support.mobile

import androidx.lifecycle.whenStarted

suspend fun MobileClaimIntimationEventFragment.galleryLoadWhenStarted(
    path: String,
    fragment: MobileClaimIntimationEventFragment
) {
    fragment.whenStarted { fragment.galleryLoad(path, fragment) }
}
