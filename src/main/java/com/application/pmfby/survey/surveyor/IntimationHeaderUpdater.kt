/*
 * Acts as a delegated property: each time a non-null intimation is assigned, its docket number,
 * crop name and farm area are written into the fragment's header views.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.R
import com.application.pmfby.database.survey.Intimation
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

open class IntimationHeaderUpdater(
    intimation: Intimation?,
    private val images: FragmentCropImages
) : ObservableProperty<Intimation?>(intimation) {

    /**
     * Called after the stored value has already changed, so the header shows the latest non-null
     * intimation.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Intimation?, newValue: Intimation?) {
        // Assigning null leaves the previous header text unchanged.
        newValue ?: return
        images.binding.apply {
            tvIntimationId.text = images.getString(R.string.docket_number_x, newValue.docketNo)
            header.tvTitle.text = newValue.cropName.toString()
            header.tvSubTitle.text =
                NumberUtils.displayDecimal(newValue.farmArea, 5) + " Hectare"
        }


    }
}
