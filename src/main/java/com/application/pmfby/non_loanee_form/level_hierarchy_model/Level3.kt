/*
 * Immutable record of four strings: the level3 value, code, ID and name.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class Level3(
    val level3: String,
    val level3Code: String,
    val level3ID: String,
    val level3Name: String
)
