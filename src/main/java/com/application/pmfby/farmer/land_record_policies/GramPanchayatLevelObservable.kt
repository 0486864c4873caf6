/*
 * Property delegate that, after the block-level selection changes, requests gram panchayats for
 * the district, sub-district and new block, then clears the gram panchayat and village selections
 * and their text fields, so no lower level outlives a changed parent.
 */
package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable property for the selected block level that loads gram panchayats and resets lower levels
 */
class GramPanchayatLevelObservable(
    initialValue: LandLocationLevel?,
    private val fragment: SearchPoliciesOnLandRecordNew,
) : ObservableProperty<LandLocationLevel?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?,
    ) {
        // Without a district ID no request is made, but the resets below still run.
        fragment.districtLevel3?.level3ID?.let {
            val hashMap = androidx.core.os.bundleOf("3" to it)
            // putString with a null ID still stores the key, with a null value.
            hashMap.putString("4", fragment.subDistrictLevel4?.level4ID)
            hashMap.putString("5", newValue?.level5ID)
            fragment.getGramPanchayat(hashMap, newValue?.level5ID)
        }

        // Reset child properties
        fragment.gramPanchayatLevel6 = null
        fragment.villageLevel7 = null

        // Clear UI fields
        fragment.binding.apply {
            acGramPanchayat.text.clear()
            acVillage.text.clear()
        }
    }
}
