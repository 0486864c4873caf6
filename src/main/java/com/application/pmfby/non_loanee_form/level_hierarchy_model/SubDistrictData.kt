/*
 * Holds a SubDistrictHierarchy together with a levels list, nextIndex, offset, parentLevel and
 * parentLevelID values.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class SubDistrictData(
    val hierarchy: SubDistrictHierarchy,
    val levels: List<Int>,
    val nextIndex: Int,
    val offset: Int,
    val parentLevel: Int,
    val parentLevelID: String
)
