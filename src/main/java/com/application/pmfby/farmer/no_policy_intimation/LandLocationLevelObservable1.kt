/*
 * Property delegate for one land location level of the crop detail fragment.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** Reloads the crops whenever this location level changes. */
class LandLocationLevelObservable1(initialValue: Any?, val fragment: LocationAndCropDetailFragment) :
    ObservableProperty<LandLocationLevel?>(initialValue as LandLocationLevel?) {

    override fun afterChange(property: KProperty<*>, oldValue: LandLocationLevel?, newValue: LandLocationLevel?) {
        // ObservableProperty calls this on every set without comparing old and new values, so
        // reassigning the same level or null still starts a fetch.
        fragment.fetchCrops()
    }
}
