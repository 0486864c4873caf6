/*
 * Immutable record pairing a Hierarchy value with level numbers, paging indices and its parent
 * level.
 */
package com.application.pmfby.non_loanee_form.model

data class DistrictLevelData(
    val hierarchy: Hierarchy,
    val levels: List<Int>,
    val nextIndex: Int,
    val offset: Int,
    val parentLevel: Int,
    val parentLevelID: String
)
