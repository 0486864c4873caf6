/*
 * Observable Int delegate that ignores every change, so it behaves like a plain stored property.
 */
package com.application.pmfby.farmer.customer_support.mobile

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class NoOpIntObservable(
    value: Int
) : ObservableProperty<Int>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // No op
    }

}
