/*
 * Reacts to each set of the crop-loss stage by pushing it to the view model, clearing the selected
 * cause type, and rebuilding the cause choices from the incidence data.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossStageObservable(initialValue: SpinnerData?, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        fragment.apiViewModel.cropLossStage.value = newValue
        fragment.cropLossCauseType = null
        if (newValue != null) {
            // The old cause choices are dropped before refilling, so each pick of a stage starts
            // from an empty list.
            fragment.cropLossEventList.clear()
            // The cause choices are the incidence rows whose childDisplayID matches the stage's
            // database_value.
            fragment.incidenceData?.filter {
                it.childDisplayID == newValue.database_value
            }?.forEach {
                fragment.cropLossEventList.add(it.toSpinnerData())
            }
            fragment.binding.acCauseOfLoss.text.clear()
        } else {
            // When the stage is cleared, the stage field text is emptied rather than the cause
            // field.
            fragment.binding.acStageData.text.clear()
            fragment.cropLossEventList.clear()
        }
    }
}
