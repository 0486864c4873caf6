/*
 * Observable delegate that passes every assigned image path to fragment.setImage and clears
 * farmerMediaId when the path changes.
 */
package com.application.pmfby.farmer.claim_intimation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ImagePathProperty(
    value: String?,
    private val fragment: FragmentClaimIntimationAttachments
) : ObservableProperty<String?>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        fragment.setImage(newValue)
        // Assigning the same path again still calls setImage but keeps the media id.
        if (oldValue != newValue)
            fragment.farmerMediaId = null
    }
}
