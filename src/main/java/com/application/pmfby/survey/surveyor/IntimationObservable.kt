/*
 * Pushes a non-null intimation to the view model and shows its crop name, farm area and docket
 * number in the screen header. Assigning null changes nothing.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.R
import com.application.pmfby.database.survey.Intimation
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IntimationObservable(initialValue: Intimation?, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<Intimation?>(initialValue){

    override fun afterChange(property: KProperty<*>, oldValue: Intimation?, newValue: Intimation?) {
        if (newValue != null) {
            fragment.apiViewModel.intimation.value = newValue
            // The title and area are read through fragment.intimation, while the docket number
            // comes from newValue.
            fragment.binding.header.tvTitle.text = fragment.intimation?.cropName.toString()
            // The farm area is formatted by NumberUtils.displayDecimal with 5 as its second
            // argument, and " Hectare" is appended.
            fragment.binding.header.tvSubTitle.text =
                NumberUtils.displayDecimal(fragment.intimation?.farmArea, 5) + " Hectare"
            fragment.binding.tvIntimationId.text = fragment.getString(R.string.docket_number_x, newValue.docketNo)
        }
    }
}
