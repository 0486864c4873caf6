/*
 * Immutable record of four strings: the level4 value, code, ID and name.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class Level4(
    val level4: String,
    val level4Code: String,
    val level4ID: String,
    val level4Name: String
)
