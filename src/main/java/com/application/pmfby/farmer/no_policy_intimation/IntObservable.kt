/*
 * Int property delegate whose change hook does nothing, so it acts as a plain stored value.
 */
package com.application.pmfby.farmer.no_policy_intimation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IntObservable(
    initialValue: Int
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
    }
}
