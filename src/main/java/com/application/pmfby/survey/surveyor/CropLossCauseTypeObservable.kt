/*
 * Reacts to a new cause-of-loss choice by passing it to the fragment's view model. When the choice
 * carries lookup data, it locks or unlocks the affected-area and crop-loss inputs by that data's
 * flags. Clearing the choice empties the cause text instead.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.survey.SurveyLookUpData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossCauseTypeObservable(
    initialValue: SpinnerData?,
    val fragment: FragmentAddCropLossDetail
) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        fragment.apiViewModel.cropLossCauseType.value = newValue

        if (newValue != null) {
            // Data of any other type leaves the inputs as they are, because the type is checked
            // before the cast.
            if (newValue.data is SurveyLookUpData) {
                val item = newValue.data as SurveyLookUpData
                if (item.displayAffectiveArea == 0) {
                    fragment.binding.tilAffectedArea.isEnabled = false
                    fragment.binding.etAffectedArea.setText("0")
                } else {
                    fragment.binding.tilAffectedArea.isEnabled = true
                    fragment.binding.etAffectedArea.text?.clear()
                }
                // A flag of 0 fixes crop loss at "0" and zeroes totalCropDamage; otherwise the
                // field is reopened empty for entry.
                if (item.displayCropLoss == 0) {
                    fragment.binding.tilCropLoss.isEnabled = false
                    fragment.binding.etCropLoss.setText("0")
                    fragment.totalCropDamage =
                        0F
                } else {
                    fragment.binding.tilCropLoss.isEnabled = true
                    fragment.binding.etCropLoss.text?.clear()
                }
            }
        } else {
            fragment.binding.acCauseOfLoss.text.clear()
        }
    }
}
