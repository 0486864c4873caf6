/*
 * Groups a HierarchyLevel4 with level numbers, an offset and parent identifiers for sub-district
 * data.
 */
package com.application.pmfby.non_loanee_form.model

data class SubDistrictLevelData(val hierarchy: HierarchyLevel4, val levels: List<Int>, val nextIndex: Int, val offset: Int, val parentLevel: Int, val parentLevelID: String)
