/*
 * Immutable value holding a Hierarchy with integer levels, a next index and an offset.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

import com.application.pmfby.non_loanee_form.model.Hierarchy

data class Data(
    val hierarchy: Hierarchy,
    val levels: List<Int>,
    val nextIndex: Int,
    val offset: Int
)
