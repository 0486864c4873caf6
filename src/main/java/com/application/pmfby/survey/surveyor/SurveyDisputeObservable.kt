/*
 * Copies each survey-dispute choice, null included, into the view model's surveyDispute after
 * every assignment; the form itself is not touched.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SurveyDisputeObservable(
    initialValue: SpinnerData?,
    val fragment: FragmentAddCropLossDetail
) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        fragment.apiViewModel.surveyDispute.value = newValue
    }

}
