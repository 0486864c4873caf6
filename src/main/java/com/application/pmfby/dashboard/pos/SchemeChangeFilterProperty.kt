/*
 * Re-runs the fragment's filtering after every assignment of the delegated scheme, even when the
 * new scheme equals the old one.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.non_loanee_form.model.Scheme
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SchemeChangeFilterProperty(
    property: Scheme?, private val fragment: AssignPosDistrictFragment
) : ObservableProperty<Scheme?>(property) {
    override fun afterChange(property: KProperty<*>, oldValue: Scheme?, newValue: Scheme?) {
        fragment.filterData()
    }
}
