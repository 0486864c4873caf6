/*
 * Handles a new sub-district on CropLocationDetailsFragment. With a level4ID, it puts the current
 * district ID and this ID in a Bundle under "3" and "4". It requests blocks only when
 * DataProvider.openPolicySearch is set.
 */
package com.application.pmfby.farmer.land_record_policies

import android.os.Bundle
import com.application.pmfby.core.DataProvider
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SubDistrictLevelObserver(
    initialValue: LandLocationLevel?,
    private val fragment: CropLocationDetailsFragment
) :
    ObservableProperty<LandLocationLevel?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?
    ) {
        if (newValue?.level4ID != null) {
            val bundle = Bundle().apply {
                putString("3", fragment.districtLevel3?.level3ID)
                putString("4", newValue.level4ID)
            }
            if (DataProvider.openPolicySearch) {
                fragment.getBlock(bundle, newValue.level4ID!!)
            }
        }
        // Every assignment, null included, clears the block, gram panchayat and village selections
        // and their text fields.
        fragment.blockLevel5 = null
        fragment.gramPanchayatLevel6 = null
        fragment.villageLevel7 = null
        fragment.binding.acBlock.text.clear()
        fragment.binding.acGramPanchayat.text.clear()
        fragment.binding.acVillage.text.clear()
    }
}
