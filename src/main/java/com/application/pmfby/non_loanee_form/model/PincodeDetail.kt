package com.application.pmfby.non_loanee_form.model

/**
 * A district of a state (the district lists, and a bank's districts). Districts from a bank copy
 * districtID and districtName into level3ID and level3Name, which the district drop-downs read.
 */
data class PincodeDetail(
    val stateCode: String?,
    val stateID: String?,
    val stateName: String?,
    val districtID: String?,
    val districtName: String?,
    var level3ID: String?,
    var level3Name: String?
)
