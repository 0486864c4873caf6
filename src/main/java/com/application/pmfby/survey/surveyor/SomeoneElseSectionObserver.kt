/*
 * Boolean delegate that switches the witness screen to the someone-else-verified state: it shows
 * that verified row, hides the farmer card, the farmer-not-available panel and the other-person
 * details, and makes the someone-else card not clickable.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SomeoneElseSectionObserver(
    initialValue: Boolean,
    val witness: FragmentAddWitness
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only a false-to-false change is skipped; true-to-false still applies this layout.
        if (newValue || oldValue) {
            with(witness.binding) {
                llSomeoneElseVerified.visibility = View.VISIBLE

                mcvFarmer.visibility = View.GONE
                clFarmerNotAvailable.visibility = View.GONE

                clOtherDetail.visibility = View.GONE
                mcvSomeoneElse.isClickable = false

            }
        }
    }
}
