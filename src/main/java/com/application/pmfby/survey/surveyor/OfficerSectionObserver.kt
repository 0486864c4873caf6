/*
 * Boolean delegate that puts the witness screen's officer area into its verified state: it shows
 * the verified row, hides the officer details and clNo, and makes the officer card not clickable.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OfficerSectionObserver(
    initialValue: Boolean,
    val witness: FragmentAddWitness
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only a false-to-false change is skipped; true-to-false still applies the verified
        // layout.
        if (newValue || oldValue) {
            with(witness.binding) {

                llOfficerVerified.visibility = View.VISIBLE


                clOfficerDetail.visibility = View.GONE
                clNo.visibility = View.GONE
                mcvOfficer.isClickable = false

            }
        }
    }
}
