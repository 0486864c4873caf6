/*
 * Mirrors the level delegate for the crop loss stage, so whichever of level or stage is set second
 * triggers the fragment's event data load.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CropLossStageObservable(
    value: SpinnerData?,
    private val fragment: MobileClaimIntimationEventFragment
) : ObservableProperty<SpinnerData?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: SpinnerData?, newValue: SpinnerData?) {
        // A null stage triggers no reload.
        if (newValue != null) {
            if (fragment.cropLossLevel != null)
                fragment.setEventsData()
        }
    }

}
