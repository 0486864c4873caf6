/*
 * Flow collector that turns each district-list API response into the district adapter's contents.
 * A successful response whose data parses to a hierarchy with a level3 list fills the adapter with
 * a copy of that list. A failed status or unusable data empties the adapter and logs the error. A
 * null emission changes nothing.
 */
package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class for handling state and district list API responses
 */
class StateDistrictListCollector(
    private val fragment: SearchPoliciesOnLandRecordNew,
) : FlowCollector<ApiResponseData?> {
    override suspend fun emit(value: ApiResponseData?) {

        value?.let {
            if (it.status) {
                it.data?.let { data ->
                    val response = JsonUtils.getModel(data.toString(), LandLocationData::class.java)
                    response?.hierarchy?.level3?.let { districts ->
                        fragment.districtLevelSpinnerAdapter.setOriginalList(ArrayList(districts))
                        // Leaves emit so the empty-list fallback below is skipped.
                        return
                    }
                }
                // No usable district data in the response
                fragment.districtLevelSpinnerAdapter.setOriginalList(ArrayList())
                Logger.e(it.error)
            } else {
                fragment.districtLevelSpinnerAdapter.setOriginalList(ArrayList())
                Logger.e(it.error)
            }
        }
    }
}
