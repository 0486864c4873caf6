/*
 * Wraps a SubDistrictData payload with an error string and a boolean status flag.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class Level4Response(
    val data: SubDistrictData,
    val error: String,
    val status: Boolean
)
