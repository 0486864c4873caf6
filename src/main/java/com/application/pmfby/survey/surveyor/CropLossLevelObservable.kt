/*
 * Reacts to each set of the crop-loss level by pushing it to the view model, clearing the selected
 * stage, and rebuilding the stage choices from the fragment's incidence data.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossLevelObservable(initialValue: SpinnerData?, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<SpinnerData?>(initialValue) {
    /**
     * There is no equality check, so setting the same level again still resets the stage and
     * rebuilds the list.
     */
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        fragment.apiViewModel.cropLossLevel.value = newValue
        fragment.cropLossStage = null
        if (newValue != null) {
            fragment.binding.acStageData.text.clear()
            fragment.cropStageList.clear()
            // The stage choices are the incidence rows whose childDisplayID equals the level's
            // database_value; with a level value of 7, only rows with childDisplayID 7 are kept.
            fragment.incidenceData?.filter {
                it.childDisplayID == newValue.database_value
            }?.forEach {
                fragment.cropStageList.add(it.toSpinnerData())
            }
        } else {
            // When the level is cleared, its own text field is emptied and no stage choices
            // remain.
            fragment.binding.acLossLevel.text.clear()
            fragment.cropStageList.clear()
        }
    }
}
