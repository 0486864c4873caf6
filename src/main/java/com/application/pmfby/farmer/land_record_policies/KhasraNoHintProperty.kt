/*
 * Delegate that copies each new non-null, changed value into the Khasra number field's hint.
 */
package com.application.pmfby.farmer.land_record_policies

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class KhasraNoHintProperty(initialValue: String?, private val owner: SearchPoliciesOnLandRecordNew) : ObservableProperty<String?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?
    ) {
        // Assigning null leaves the previous hint in place.
        if (newValue != null && newValue != oldValue) {
            owner.binding.tilKhasraNo.hint = newValue
        }
    }
}
