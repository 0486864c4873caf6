/*
 * Observable delegate behind the fragment's intimation property: after each assignment with a
 * non-null value, it calls handleViews and then setData on the given fragment, while a null
 * assignment refreshes nothing.
 */
package com.application.pmfby.farmer.claim_intimation

import com.application.pmfby.farmer.claim_intimation.model.FarmerIntimation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IntimationObservableProperty(
    initialValue: FarmerIntimation?,
    private val detail: FragmentClaimIntimationDetail
) : ObservableProperty<FarmerIntimation?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: FarmerIntimation?,
        newValue: FarmerIntimation?
    ) {
        newValue?.let { intimation ->
            detail.apply {
                handleViews(intimation)
                setData(intimation)
            }
        }
    }

}
