/*
 * Pairs an id string with a labels string, and neither may be null.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class Village(
    val id: String,
    val labels: String
)
