/*
 * Delegate that runs on every assignment of a location level on the owning screen, asks the owner
 * for blocks using the selected district and the new value's level-4 ID, then wipes the block,
 * gram panchayat and village choices.
 */
package com.application.pmfby.farmer.land_record_policies

import androidx.core.os.bundleOf
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DistrictChangeProperty(initialValue: LandLocationLevel?, private val owner: SearchPoliciesOnLandRecordNew) : ObservableProperty<LandLocationLevel?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?
    ) {
        owner.districtLevel3?.let { district ->
            district.level3ID?.let { districtID ->
                val args = bundleOf(
                    "3" to districtID,
                    "4" to newValue?.level4ID
                )
                owner.getBlock(args, newValue?.level4ID)
            }
        }

        // Clearing happens even when no district ID exists, so lower levels never keep stale
        // picks.
        owner.blockLevel5 = null
        owner.gramPanchayatLevel6 = null
        owner.villageLevel7 = null

        owner.binding.acBlock.text.clear()
        owner.binding.acGramPanchayat.text.clear()
        owner.binding.acVillage.text.clear()
    }
}
