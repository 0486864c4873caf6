/*
 * Handles a new gram panchayat on CropLocationDetailsFragment. When it has a level6ID, the Bundle
 * carries the fragment's current district, sub-district and block IDs plus this ID under keys "3"
 * to "6". Villages are fetched only if DataProvider.openPolicySearch is set.
 */
package com.application.pmfby.farmer.land_record_policies

import android.os.Bundle
import com.application.pmfby.core.DataProvider
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GramPanchayatLevelObserver(
    initialValue: LandLocationLevel?,
    private val fragment: CropLocationDetailsFragment
) :
    ObservableProperty<LandLocationLevel?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?
    ) {
        if (newValue?.level6ID != null) {
            val bundle = Bundle().apply {
                putString("3", fragment.districtLevel3?.level3ID)
                putString("4", fragment.subDistrictLevel4?.level4ID)
                putString("5", fragment.blockLevel5?.level5ID)
                putString("6", newValue.level6ID)
            }

            if (DataProvider.openPolicySearch) {
                fragment.getVillage(bundle, newValue.level6ID!!)
            }
        }
        // Runs on every assignment, so the village choice and its text are cleared even when the
        // value is null.
        fragment.villageLevel7 = null
        fragment.binding.acVillage.text.clear()
    }
}
