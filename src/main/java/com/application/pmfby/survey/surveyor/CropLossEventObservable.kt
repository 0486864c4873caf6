/*
 * Forwards each loss-event choice to the view model and rebuilds the cause list from incidence
 * entries whose childDisplayID matches the event.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossEventObservable(
    initialValue: SpinnerData?,
    val fragment: FragmentAddCropLossDetail
) :
    ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        fragment.apiViewModel.cropLossEvent.value = newValue
        // A database_value of "51" leaves the other-event choice and the cause list untouched. A
        // null choice also enters this branch, which clears both and keeps only entries whose
        // childDisplayID is null.
        if (newValue?.database_value != "51") {
            fragment.cropLossOtherEvent = null
            fragment.cropLossCauseList.clear()
            fragment.incidenceData?.filter {
                return@filter it.childDisplayID == newValue?.database_value
            }
                ?.map {
                    fragment.cropLossCauseList.add(it.toSpinnerData())
                }
        }
    }
}
