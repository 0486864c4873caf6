package com.application.pmfby.registration.api.response

/**
 * One district: level2ID is its state's id, level3ID and level3Name the district's own.
 */
data class StateDistrictResponseItem(
    val level2ID: String?,
    val level3ID: String?,
    val level3Name: String?
)
