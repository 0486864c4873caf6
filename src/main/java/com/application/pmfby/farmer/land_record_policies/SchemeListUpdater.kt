package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.core.DataProvider
import com.application.pmfby.non_loanee_form.model.SchemeList

/**
 * Keeps only the open schemes, builds the state list from them and preselects a state.
 * @param list to filter
 */
fun SearchPoliciesOnLandRecordNew.updateSchemeList(list: SchemeList?) {
    // Only isOpen == 1 counts as open. A null list leaves openSchemeList null, and the state list
    // is left as it was.
    openSchemeList = list?.filterTo(ArrayList()) { it.isOpen == 1 }
    // distinctBy keeps the first open scheme for each stateID, so each state appears once.
    val smallList = openSchemeList?.distinctBy { it.stateID }
    smallList?.let { openSchemeList -> statesList = ArrayList(openSchemeList) }

    binding.acState.post { statesListAdapter.setOriginalList(statesList) }

    // A state is preselected only when none is chosen yet, so a second load keeps the current
    // choice.
    if (filteredState == null && !smallList.isNullOrEmpty()) {
        if (DataProvider.userSchemeStateID != null) {
            // The preselection is posted after the adapter list, so both run on the view's queue
            // in that order.
            binding.acState.post {
                // Prefer the user's own state, otherwise fall back to the first one
                filteredState = smallList.firstOrNull { it.stateID == DataProvider.userSchemeStateID }
                if (filteredState == null) {
                    filteredState = smallList.first()
                }
            }
        } else {
            binding.acState.post { filteredState = smallList.first() }
        }
    }
    hideProgress()
}
