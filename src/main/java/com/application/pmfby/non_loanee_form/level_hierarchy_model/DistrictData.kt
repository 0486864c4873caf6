/*
 * Immutable value holding a DistrictHierarchy with levels, next index, offset, and a parent level
 * with its ID.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class DistrictData(
    val hierarchy: DistrictHierarchy,
    val levels: List<Int>,
    val nextIndex: Int,
    val offset: Int,
    val parentLevel: Int,
    val parentLevelID: String
)
