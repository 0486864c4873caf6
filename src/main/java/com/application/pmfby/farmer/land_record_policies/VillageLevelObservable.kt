/*
 * Property delegate that, after the gram panchayat selection changes, requests villages for the
 * full district, sub-district, block and panchayat path, then clears the village selection and its
 * text field.
 */
package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable property for the selected gram panchayat level that loads villages and resets the village
 */
class VillageLevelObservable(
    initialValue: LandLocationLevel?,
    private val fragment: SearchPoliciesOnLandRecordNew,
) : ObservableProperty<LandLocationLevel?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?,
    ) {
        // Without a district ID no request goes out; missing lower IDs are still stored as
        // null-valued keys. The village reset below runs either way.
        fragment.districtLevel3?.level3ID?.let {
            val hashMap = androidx.core.os.bundleOf("3" to it)
            hashMap.putString("4", fragment.subDistrictLevel4?.level4ID)
            hashMap.putString("5", fragment.blockLevel5?.level5ID)
            hashMap.putString("6", newValue?.level6ID)
            fragment.getVillage(hashMap, newValue?.level6ID)
        }

        // Reset child property
        fragment.villageLevel7 = null

        // Clear UI fields
        fragment.binding.apply {
            acVillage.text.clear()
        }
    }
}
