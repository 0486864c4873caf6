/*
 * Wraps a DistrictData payload with a status flag and error text.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class Level3Response(
    val data: DistrictData,
    val error: String,
    val status: Boolean
)
