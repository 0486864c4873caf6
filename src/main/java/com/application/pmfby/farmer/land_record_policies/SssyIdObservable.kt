/*
 * Property delegate that asks the fragment to load location levels for each newly set non-null ID.
 */
package com.application.pmfby.farmer.land_record_policies

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable property for sssyID that loads levels whenever it changes
 */
class SssyIdObservable(
    initialValue: String?,
    private val fragment: SearchPoliciesOnLandRecordNew,
) : ObservableProperty<String?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?,
    ) {
        // Assigning null loads nothing; reassigning an unchanged ID loads again, because
        // afterChange runs on every set.
        newValue?.let {
            fragment.getLevels(it)
        }
    }
}
