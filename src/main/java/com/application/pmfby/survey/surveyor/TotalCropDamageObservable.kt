/*
 * Mirrors each non-negative total crop damage into the view model and shows it as a percentage.
 */
package com.application.pmfby.survey.surveyor

import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TotalCropDamageObservable(initialValue: Float, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<Float>(initialValue){
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        // A negative value, such as -1f, updates neither the view model nor the label.
        if (newValue >= 0.0f) {
            fragment.apiViewModel.totalCropDamage.floatValue = newValue
            // For example, 12.5f passes "12.5" and 2 to NumberUtils.getDecimalPlaces, and "%" is
            // appended to the result.
            fragment.binding.tvTotalDamage.text =
                NumberUtils.getDecimalPlaces(newValue.toString(), 2) + "%"
        }
    }
}
