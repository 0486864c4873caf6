/*
 * Has the same fields as SubDistrictData, but its hierarchy is a non-null list of Village entries.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class VillageData(
    val hierarchy: ArrayList<Village>,
    val levels: List<Int>,
    val nextIndex: Int,
    val offset: Int,
    val parentLevel: Int,
    val parentLevelID: String
)
