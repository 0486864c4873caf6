package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.Scheme
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable property for the filtered state that resets and reloads the location levels
 */
class SelectedSchemeObservable(
    initialValue: Scheme?,
    private val fragment: SearchPoliciesOnLandRecordNew,
) : ObservableProperty<Scheme?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Scheme?,
        newValue: Scheme?,
    ) {
        // Only proceed if the scheme has actually changed or district adapter is empty
        if (oldValue != newValue || fragment.districtLevelSpinnerAdapter.count == 0) {
            // Comparing old and new lets an assignment of the same scheme retry while no districts
            // have loaded.
            fragment.filterStateData(newValue)
            fragment.filterData()

            // Reset related properties
            fragment.districtLevel3 = null
            fragment.subDistrictLevel4 = null
            fragment.blockLevel5 = null
            fragment.gramPanchayatLevel6 = null
            fragment.villageLevel7 = null

            // Clear UI fields
            fragment.binding.apply {
                acDistrict.text.clear()
                acSubDistrict.text.clear()
                acBlock.text.clear()
                acGramPanchayat.text.clear()
                acVillage.text.clear()
            }

            // Load district data for the new scheme
            fragment.sssyID?.let {
                // Districts are fetched by the current sssyID, not by the new scheme. Without an
                // sssyID no request is made.
                fragment.getStateDistrictList(it)
            }

            // A null state matches no title entry, so the labels keep the last state's.
            fragment.setSurveyKhataNoTitle(newValue?.stateCode)
        }

        // This runs on every assignment, even when the block above is skipped. District needs both
        // a state and a scheme.
        fragment.binding.tilDistrict.isEnabled = newValue != null && fragment.selectedScheme != null
    }
}
