/*
 * Immutable record pairing a HierarchyLevel5 value with level numbers, paging indices and its
 * parent level.
 */
package com.application.pmfby.non_loanee_form.model

data class BlockLevelData(
    val hierarchy: HierarchyLevel5,
    val levels: List<Int>,
    val nextIndex: Int,
    val offset: Int,
    val parentLevel: Int,
    val parentLevelID: String
)
