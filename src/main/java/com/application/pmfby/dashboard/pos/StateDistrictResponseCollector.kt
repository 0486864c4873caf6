/*
 * Bridges parsed state-district responses to the fragment's district filter, collecting each
 * filtered list with a DistrictListCollector.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.registration.api.response.StateDistrictResponse
import kotlinx.coroutines.flow.FlowCollector

class StateDistrictResponseCollector(
    private val fragment: AssignPosDistrictFragment,
) : FlowCollector<StateDistrictResponse> {
    override suspend fun emit(value: StateDistrictResponse) {
        fragment.filterDistricts(value).collect(DistrictListCollector(fragment))
    }
}
