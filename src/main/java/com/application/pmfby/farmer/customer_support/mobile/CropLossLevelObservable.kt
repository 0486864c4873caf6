/*
 * Watches the crop loss level selection and asks the fragment to load event data once a stage has
 * also been chosen.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CropLossLevelObservable(
    value: SpinnerData?,
    private val fragment: MobileClaimIntimationEventFragment
) : ObservableProperty<SpinnerData?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        // Assigning null triggers no reload.
        if (newValue != null) {
            if (fragment.cropLossStage != null)
                fragment.setEventsData()
        }
    }

}
