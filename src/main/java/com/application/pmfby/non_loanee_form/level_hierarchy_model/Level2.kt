/*
 * Immutable record of four strings: the level2 value, code, ID and name.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class Level2(
    val level2: String,
    val level2Code: String,
    val level2ID: String,
    val level2Name: String
)
