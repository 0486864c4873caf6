/*
 * Handles a new district on CropLocationDetailsFragment. If it has a level3ID, that ID goes under
 * key "3" in a Bundle. Sub-districts are requested only while DataProvider.openPolicySearch is
 * set.
 */
package com.application.pmfby.farmer.land_record_policies

import androidx.core.os.bundleOf
import com.application.pmfby.core.DataProvider
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DistrictLevelObserver(initialValue: LandLocationLevel?, private val fragment: CropLocationDetailsFragment) :
    ObservableProperty<LandLocationLevel?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?
    ) {
        if (newValue?.level3ID != null) {
            val bundle = bundleOf("3" to newValue.level3ID)
            if (DataProvider.openPolicySearch) {
                fragment.getSubDistrict(bundle, newValue.level3ID!!)
            }

            // Clear lower levels
            fragment.subDistrictLevel4 = null
            // This reset sits inside the ID check. Assigning null or a district without an ID
            // leaves the sub-district, block, gram panchayat and village selections and their text
            // as they were.
            fragment.blockLevel5 = null
            fragment.gramPanchayatLevel6 = null
            fragment.villageLevel7 = null
            fragment.binding.acSubDistrict.text.clear()
            fragment.binding.acBlock.text.clear()
            fragment.binding.acGramPanchayat.text.clear()
            fragment.binding.acVillage.text.clear()
        }
    }
}
