/*
 * Stores a received district list on the fragment, hands it to the adapter and preselects the
 * first entry.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import kotlinx.coroutines.flow.FlowCollector

class DistrictListCollector(
    private val fragment: AssignPosDistrictFragment,
) : FlowCollector<List<StateDistrictResponseItem>?> {
    override suspend fun emit(value: List<StateDistrictResponseItem>?) {
        fragment.districtList = value?.let { ArrayList(it) }
        fragment.districtAdapter.setOriginalList(fragment.districtList)

        // Deferred to the view's message queue, so the selection runs after emit returns; an empty
        // or null list selects nothing.
        fragment.binding.root.post {
            fragment.districtList?.let { list ->
                if (list.isNotEmpty()) {
                    fragment.selectedDistrict = list.first()
                    fragment.binding.acDistrict.setText(fragment.selectedDistrict?.level3Name)
                }
            }
        }
    }
}
