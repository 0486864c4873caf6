/*
 * Defers loadImage until the fragment's lifecycle reaches STARTED, suspending the block whenever
 * the lifecycle drops below STARTED.
 */
package com.application.pmfby.farmer.customer_support.mobile

import androidx.lifecycle.whenStarted
import kotlin.jvm.internal.Ref

suspend fun MobileClaimIntimationEventFragment.loadWhenStarted(
    fragment: MobileClaimIntimationEventFragment,
    image: String?,
    mime: Ref.ObjectRef<String?>
) {
    fragment.whenStarted { fragment.loadImage(fragment, image, mime) }
}
