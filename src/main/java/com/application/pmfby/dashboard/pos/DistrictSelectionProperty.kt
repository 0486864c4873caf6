/*
 * Reacts to each assignment of the fragment's district by clearing dependent filters and
 * re-running filtering.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DistrictSelectionProperty(
    property: StateDistrictResponseItem?, private val fragment: AssignPosDistrictFragment
) : ObservableProperty<StateDistrictResponseItem?>(property) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StateDistrictResponseItem?,
        newValue: StateDistrictResponseItem?
    ) {
        // Only a null district clears the field's text.
        if (newValue == null) {
            fragment.binding.acDistrict.text.clear()
        }
        // Resetting season, year and scheme first means the two filter calls below see none of
        // them.
        fragment.filteredSeason = null
        fragment.filteredYear = null
        fragment.selectedScheme = null
        fragment.filterStateData(fragment.filteredState)
        fragment.filterData()
    }
}
