/*
 * On every state assignment, clears the selected district and, for a non-null state, requests that
 * state's districts.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.registration.api.response.StateListResponseItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateSelectionProperty(
    property: StateListResponseItem?, private val fragment: AssignPosDistrictFragment
) : ObservableProperty<StateListResponseItem?>(property) {
    override fun afterChange(
        property: KProperty<*>, oldValue: StateListResponseItem?, newValue: StateListResponseItem?
    ) {
        // Runs even when the same state is reassigned, unlike the scheme selection check.
        fragment.selectedDistrict = null
        newValue?.let { fragment.getStateDistrictList(it.stateID) }
    }
}
