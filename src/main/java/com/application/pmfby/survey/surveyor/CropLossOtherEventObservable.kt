/*
 * Copies each other-event choice, null included, into the view model's cropLossOtherEvent after
 * assignment, with no other effect on the form.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossOtherEventObservable(
    initialValue: SpinnerData?,
    val fragment: FragmentAddCropLossDetail
) : ObservableProperty<SpinnerData?>(
    initialValue
) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        fragment.apiViewModel.cropLossOtherEvent.value = newValue
    }
}
