/*
 * Triggers the fragment's filterData on each assignment of a scheme value, without comparing old
 * and new values.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.non_loanee_form.model.Scheme
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SchemeChangeProperty(
    property: Scheme?, private val fragment: AssignPosDistrictFragment
) : ObservableProperty<Scheme?>(property) {
    override fun afterChange(property: KProperty<*>, oldValue: Scheme?, newValue: Scheme?) {
        fragment.filterData()
    }
}
