/*
 * Holds a nullable list of Level4 entries, so a null list stays distinct from an empty one.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class SubDistrictHierarchy(
    val level4: ArrayList<Level4>?
)
