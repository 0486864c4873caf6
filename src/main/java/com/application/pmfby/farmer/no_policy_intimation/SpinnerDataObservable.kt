/*
 * Nullable SpinnerData property delegate with an empty change hook, so it stores a selection
 * without any side effects.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SpinnerDataObservable(
    initialValue: SpinnerData?
) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
    }
}
