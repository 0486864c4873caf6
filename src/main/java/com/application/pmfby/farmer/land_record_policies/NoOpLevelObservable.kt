package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable for properties that don't require special handling
 */
class NoOpLevelObservable(
    initialValue: LandLocationLevel?,
) : ObservableProperty<LandLocationLevel?>(initialValue) {
    /**
     * ObservableProperty stores the value by itself, so nothing else has to happen on a change.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?,
    ) {
        // Nothing to do on change
    }
}
