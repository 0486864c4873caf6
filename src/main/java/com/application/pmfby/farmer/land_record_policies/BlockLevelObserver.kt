/*
 * Reacts to each new block set on CropLocationDetailsFragment. When the block has an ID, it
 * gathers the district, sub-district and block IDs into a Bundle. It asks the fragment for gram
 * panchayats only while DataProvider.openPolicySearch is set.
 */
package com.application.pmfby.farmer.land_record_policies

import android.os.Bundle
import com.application.pmfby.core.DataProvider
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BlockLevelObserver(initialValue: LandLocationLevel?, private val fragment: CropLocationDetailsFragment) :
    ObservableProperty<LandLocationLevel?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?
    ) {
        if (newValue?.level5ID != null) {
            val bundle = Bundle().apply {
                putString("3", fragment.districtLevel3?.level3ID)
                putString("4", fragment.subDistrictLevel4?.level4ID)
                putString("5", newValue.level5ID)
            }

            if (DataProvider.openPolicySearch) {
                fragment.getGramPanchayat(bundle, newValue.level5ID!!)
            }
        }
        // Runs for every assignment, null included, so the gram panchayat and village choices and
        // their text fields are always reset.
        fragment.gramPanchayatLevel6 = null
        fragment.villageLevel7 = null
        fragment.binding.acGramPanchayat.text.clear()
        fragment.binding.acVillage.text.clear()
    }
}
