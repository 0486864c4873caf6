package com.application.pmfby.registration.api.response

/**
 * One district row of an assignment form: the picked district, null until one is picked, and
 * whether the row shows the "select district" error.
 */
data class AssignDistrict(
    var stateDistrictResponseItem: StateDistrictResponseItem?,
    var isError: Boolean
)
