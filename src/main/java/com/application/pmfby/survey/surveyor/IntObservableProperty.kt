/*
 * An observable Int delegate whose afterChange does nothing, so assignments just store the value.
 */
package com.application.pmfby.survey.surveyor

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class IntObservableProperty(initialValue: Int) :
    ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
    }
}
