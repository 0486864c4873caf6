package com.application.pmfby.non_loanee_form.level_hierarchy_model

/**
 * Same shape as Level4, one level lower.
 */
data class Level5(
    val level5: String,
    val level5Code: String,
    val level5ID: String,
    val level5Name: String
)
