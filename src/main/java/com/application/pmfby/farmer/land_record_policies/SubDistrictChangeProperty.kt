/*
 * Delegate that, when a location level with a level-3 ID is assigned, requests the sub-district
 * list for that ID and resets the sub-district, block, gram panchayat and village selections along
 * with their text fields.
 */
package com.application.pmfby.farmer.land_record_policies

import androidx.core.os.bundleOf
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SubDistrictChangeProperty(initialValue: LandLocationLevel?, private val owner: SearchPoliciesOnLandRecordNew) : ObservableProperty<LandLocationLevel?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LandLocationLevel?,
        newValue: LandLocationLevel?
    ) {
        // A null value, or one without a level-3 ID, does nothing at all, so earlier lower-level
        // choices stay.
        newValue?.let { district ->
            district.level3ID?.let { districtID ->
                val args = bundleOf(
                    "3" to districtID,
                )

                owner.getSubDistrict(args, districtID)

                owner.subDistrictLevel4 = null
                owner.blockLevel5 = null
                owner.gramPanchayatLevel6 = null
                owner.villageLevel7 = null

                owner.binding.acSubDistrict.text.clear()
                owner.binding.acBlock.text.clear()
                owner.binding.acGramPanchayat.text.clear()
                owner.binding.acVillage.text.clear()
            }
        }
    }
}
