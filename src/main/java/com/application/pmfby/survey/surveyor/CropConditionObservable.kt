/*
 * Keeps the crop-loss form in step with the chosen crop condition. After each assignment it sends
 * the value to the fragment's view model and resets the loss level. It then sets the crop field
 * and the affected-area and crop-loss inputs from the lookup flags, and rebuilds the loss-level
 * choices from the fragment's incidence data.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropConditionObservable(
    initialValue: SpinnerData?,
    val fragment: FragmentAddCropLossDetail
) :
    ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        fragment.apiViewModel.cropCondition.value = newValue
        fragment.cropLossLevel = null
        if (newValue != null) {
            // A viewType of 1 asks for a crop; any other value hides the field and drops the
            // earlier crop choice.
            if (newValue.viewType == 1) {
                fragment.binding.tilCrop.visibility = View.VISIBLE
                fragment.selectCrop = true
            } else {
                fragment.binding.tilCrop.visibility = View.GONE
                fragment.crop = null
                fragment.selectCrop = false
            }
            // This cast throws if data is not a SurveyLookUpData; a flag of 0 locks its field at
            // "0".
            val item = newValue.data as SurveyLookUpData
            if (item.displayAffectiveArea == 0) {
                fragment.binding.tilAffectedArea.isEnabled = false
                fragment.binding.etAffectedArea.setText("0")
            } else {
                fragment.binding.tilAffectedArea.isEnabled = true
                fragment.binding.etAffectedArea.text?.clear()
            }
            if (item.displayCropLoss == 0) {
                fragment.binding.tilCropLoss.isEnabled = false
                fragment.binding.etCropLoss.setText("0")
                fragment.totalCropDamage =
                    0F
            } else {
                fragment.binding.tilCropLoss.isEnabled = true
                fragment.binding.etCropLoss.text?.clear()
            }
            fragment.cropLossLevelList.clear()
            // Keeps only entries whose childDisplayID equals the condition's database_value; if
            // incidenceData is null the list stays empty.
            fragment.incidenceData?.filter {
                return@filter it.childDisplayID == newValue.database_value
            }?.map {
                fragment.cropLossLevelList.add(it.toSpinnerData())
            }
        } else {
            fragment.binding.acCropCondition.text.clear()
            fragment.cropLossLevelList.clear()
        }
    }
}
