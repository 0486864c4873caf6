/*
 * Property delegate that reacts to a crop loss stage selection by asking the fragment to rebuild
 * its event data.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropLossStageObservable(
    initialValue: SpinnerData?,
    private val fragment: ClaimIntimationEventFragment
) : ObservableProperty<SpinnerData?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        // Assigning null does nothing; a non-null value triggers setEventsData only while the
        // fragment's cropLossStage is also non-null.
        if (newValue != null && fragment.cropLossStage != null) {
            fragment.setEventsData()
        }

    }
}
