/*
 * Shows a loading message, runs canAccessImage on the IO dispatcher, and hides progress after it
 * returns; the collector also calls hideProgress for each emitted file.
 */
package com.application.pmfby.farmer.customer_support.mobile

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MobileClaimIntimationEventFragment.loadImage(
    fragment: MobileClaimIntimationEventFragment,
    image: String?,
    mime: Ref.ObjectRef<String?>
) {
    fragment.showProgress("Loading Image...")
    withContext(Dispatchers.IO) { fragment.canAccessImage(fragment, image, mime) }
    fragment.hideProgress()
}
