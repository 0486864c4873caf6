/*
 * Delegate for an image path string that passes every assignment, even an unchanged one, to the
 * fragment's setImage.
 */
package com.application.pmfby.farmer.no_policy_intimation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ImageObservable(
    initialValue: String?,
    private val fragment: ClaimIntimationEventFragment
) : ObservableProperty<String?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?
    ) {
        fragment.setImage(newValue)
        // Only a different path clears farmerMediaId to null; reassigning the same path keeps it.
        if (oldValue != newValue) fragment.farmerMediaId = null
    }
}
