/*
 * Delegate that fills the witness screen from an assigned Intimation: the docket number line, the
 * crop name as header title, the farm area in hectares as subtitle, and the farmer name.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.R
import com.application.pmfby.database.survey.Intimation
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IntimationDetailsObserver(
    initialValue: Intimation?,
    val witness: FragmentAddWitness
) : ObservableProperty<Intimation?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Intimation?, newValue: Intimation?) {
        // Assigning null keeps whatever texts were shown before.
        newValue?.let {
            witness.binding.tvIntimationId.text =
                witness.getString(R.string.docket_number_x, it.docketNo)
            witness.binding.header.tvTitle.text = it.cropName.toString()
            // NumberUtils.displayDecimal is given 5 as its digit argument, and the unit text
            // "Hectare" is fixed here rather than taken from resources.
            witness.binding.header.tvSubTitle.text = "${NumberUtils.displayDecimal(it.farmArea, 5)} Hectare"

            witness.binding.tvFarmerName.text = it.farmerName
        }

    }
}
