/*
 * Wraps a VillageData payload with an error string and a boolean status flag.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class VillageLevelResponse(
    val data: VillageData,
    val error: String,
    val status: Boolean
)
