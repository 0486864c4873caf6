/*
 * Handles a new scheme selection: clears the district, refilters state data, requests districts
 * for the scheme's state, then refilters.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.non_loanee_form.model.Scheme
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SchemeSelectionProperty(
    property: Scheme?, private val fragment: AssignPosDistrictFragment
) : ObservableProperty<Scheme?>(property) {
    override fun afterChange(property: KProperty<*>, oldValue: Scheme?, newValue: Scheme?) {
        // Assigning an equal scheme does nothing.
        if (oldValue != newValue) {
            fragment.selectedDistrict = null
            fragment.filterStateData(newValue)

            // A null scheme skips the district request.
            newValue?.let { fragment.getStateDistrictList(it.stateID) }
            fragment.filterData()
        }
    }
}
