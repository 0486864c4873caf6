/*
 * Observable delegate that fills the attachments fragment's docket label and header from each
 * non-null Intimation assigned to it, reading fragment resources through nested with blocks.
 */
package com.application.pmfby.farmer.claim_intimation

import android.view.View
import com.application.pmfby.R
import com.application.pmfby.database.survey.Intimation
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IntimationProperty(
    value: Intimation?,
    private val fragment: FragmentClaimIntimationAttachments
) : ObservableProperty<Intimation?>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Intimation?, newValue: Intimation?) {
        // A null assignment skips every update, so the previously shown values stay on screen.
        newValue?.let { intimation ->
            with(fragment) {
                with(binding) {
                    tvIntimationId.text = getString(R.string.docket_number_x, intimation.docketNo)

                    header.tvTitle.text = intimation.cropName.toString()

                    // Farm area goes through NumberUtils.displayDecimal with 5 as its second
                    // argument, then the hectare string is appended, and the subtitle is made
                    // visible afterwards.
                    header.tvSubTitle.text = "${NumberUtils.displayDecimal(intimation.farmArea, 5)} ${
                        getString(R.string.hectare)
                    }"
                    header.tvSubTitle.visibility = View.VISIBLE
                }
            }
        }
    }
}
