/*
 * Shows or hides the other-event field as the chosen event type changes, either loading its
 * options or wiping its selection and text.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.view.View
import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class EventTypeObservable(
    value: SpinnerData?,
    private val fragment: MobileClaimIntimationEventFragment
) : ObservableProperty<SpinnerData?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        // "51" selects the option that needs the other-event field
        if (newValue?.database_value.equals("51", true)) {
            fragment.binding.tilOtherEvent.visibility = View.VISIBLE
            fragment.setOtherEventsData()
        }
        else {
            // Hiding also drops the stored other-event choice, so it does not survive a change of
            // event type.
            fragment.binding.tilOtherEvent.visibility = View.GONE
            fragment.cropLossOtherEvent = null
            fragment.binding.acOtherEventData.text.clear()
        }
    }

}
