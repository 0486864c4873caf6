/*
 * Copies each new crop value, null included, into the view model's crop field after assignment,
 * leaving the rest of the form unchanged.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.database.survey.Crop
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropObservable(
    initialValue: Crop?,
    val fragment: FragmentAddCropLossDetail
) : ObservableProperty<Crop?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Crop?, newValue: Crop?) {
        fragment.apiViewModel.crop.value = newValue

    }
}
