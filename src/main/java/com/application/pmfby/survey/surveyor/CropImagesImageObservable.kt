/*
 * Property delegate that, after each assignment, copies the new image value onto the given
 * FragmentCropImages and clears its farmerMediaId when the value actually changed.
 */
package com.application.pmfby.survey.surveyor

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropImagesImageObservable(
    initialValue: String?,
    private val images: FragmentCropImages
) : ObservableProperty<String?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?,
    ) {
        images.image = newValue
        if (oldValue != newValue)
            images.farmerMediaId = null
    }
}
