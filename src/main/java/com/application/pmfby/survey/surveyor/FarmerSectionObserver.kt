/*
 * Boolean delegate that switches the witness screen's farmer area into its verified layout: it
 * shows the verified row, hides the not-available panel, the someone-else card and the farmer
 * detail form, and makes the farmer card not clickable.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FarmerSectionObserver(
    initialValue: Boolean,
    val witness: FragmentAddWitness
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only a false-to-false change skips the update; true-to-false still applies the verified
        // layout.
        if (newValue || oldValue) {
            with(witness.binding) {
                llFarmerVerified.visibility = View.VISIBLE

                clFarmerNotAvailable.visibility = View.GONE
                mcvSomeoneElse.visibility = View.GONE

                clFarmerDetail.visibility = View.GONE
                mcvFarmer.isClickable = false

            }
        }
    }
}
