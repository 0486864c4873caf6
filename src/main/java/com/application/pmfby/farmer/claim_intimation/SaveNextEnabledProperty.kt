/*
 * Observable Int delegate that enables tvSaveNext only when the assigned value is exactly 6; 5 or
 * 7 disable it.
 */
package com.application.pmfby.farmer.claim_intimation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SaveNextEnabledProperty(
    value: Int,
    private val fragment: FragmentClaimIntimationAttachments
) : ObservableProperty<Int>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        fragment.binding.tvSaveNext.isEnabled = newValue == 6
    }
}
