package com.application.pmfby.non_loanee_form.level_hierarchy_model

/**
 * Same shape as Level4, one level lower.
 */
data class Level6(
    val level6: String,
    val level6Code: String,
    val level6ID: String,
    val level6Name: String
)
