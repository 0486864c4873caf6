/*
 * Boolean delegate that keeps the other-designation input's visibility in step with its value. It
 * reapplies the visibility on every assignment, even when the value stays the same.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OtherDesignationVisibility(
    initialValue: Boolean,
    val witness: FragmentAddWitness
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // GONE rather than INVISIBLE, so the hidden field takes no layout space.
        if (newValue) {
            witness.binding.tilOtherDesignation.visibility = View.VISIBLE
        } else {
            witness.binding.tilOtherDesignation.visibility = View.GONE
        }
    }
}
