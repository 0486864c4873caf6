/*
 * Acts as a delegated image count that enables the save-and-next button only while exactly six
 * images are held.
 */
package com.application.pmfby.survey.surveyor

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

open class SaveNextEnabler(totalImages: Int, private val images: FragmentCropImages) :
    ObservableProperty<Int>(totalImages) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Runs on every assignment, so a count of 5 or 7 disables the button.
        images.binding.tvSaveNext.isEnabled = newValue == 6
    }
}
