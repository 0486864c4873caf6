/*
 * Forwards each assigned cropping pattern to the view model's croppingPattern, including null,
 * with no other UI effect.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CroppingPatternObservable(initialValue: SpinnerData?, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        fragment.apiViewModel.croppingPattern.value = newValue
    }
}
