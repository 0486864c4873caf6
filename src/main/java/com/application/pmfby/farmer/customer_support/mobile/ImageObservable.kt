/*
 * Delegate for the attached image path that redraws the fragment's image on every assignment.
 */
package com.application.pmfby.farmer.customer_support.mobile

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ImageObservable(
    value: String?,
    private val fragment: MobileClaimIntimationEventFragment
) : ObservableProperty<String?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        fragment.setImage(newValue)
        // A different path clears the stored media id, while reassigning the same path keeps it.
        if (oldValue != newValue) {
            fragment.farmerMediaId = null
        }
    }
}
