/*
 * Delegate for the selected event that shows the extra other-event field for one database value
 * and otherwise hides and resets it.
 */
package com.application.pmfby.farmer.no_policy_intimation

import android.view.View
import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OtherEventObservable(
    initialValue: SpinnerData?,
    private val fragment: ClaimIntimationEventFragment
) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        // A null selection or null database_value compares false here, so it takes the hide
        // branch.
        if (newValue?.database_value.equals("51")) {
            fragment.binding.tilOtherEvent.visibility=View.VISIBLE
            fragment.setOtherEventsData()
        }
        else{
            fragment.binding.tilOtherEvent.visibility=View.GONE
            // Hiding also drops the previous other-event choice and its text, so no stale value
            // remains behind the hidden field.
            fragment.cropLossOtherEvent = null
            fragment.binding.acOtherEventData.text.clear()
        }
    }
}
