/*
 * Wraps a Data payload together with a status flag and error text.
 */
package com.application.pmfby.non_loanee_form.level_hierarchy_model

data class FarmerResidentialHierarchyResponse(
    val data: Data,
    val error: String,
    val status: Boolean
)
