/*
 * Observable delegate for a nullable SpinnerData that reacts to nothing, so assigning through it
 * only stores the value.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class NoOpSpinnerDataObservable(
    value: SpinnerData?
) : ObservableProperty<SpinnerData?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        // No Op
    }

}
