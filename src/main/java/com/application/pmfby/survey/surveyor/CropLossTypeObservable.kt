/*
 * When the crop-loss type actually changes, it pushes the type to the view model and rebuilds the
 * crop-condition choices, then clears the condition field and the selection.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossTypeObservable(initialValue: SpinnerData?, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        // Reassigning an equal value does nothing, so a chosen condition survives.
        if (oldValue != newValue) {
            fragment.apiViewModel.cropLossType.value = newValue
            fragment.cropConditionList.clear()
            fragment.incidenceData?.filter {
                // When the type is null, the key is null and only rows whose childDisplayID is
                // null are kept.
                it.childDisplayID == newValue?.database_value
            }?.forEach {
                fragment.cropConditionList.add(it.toSpinnerData())
            }
            fragment.binding.acCropCondition.text.clear()
            fragment.cropCondition = null
        }
    }
}
