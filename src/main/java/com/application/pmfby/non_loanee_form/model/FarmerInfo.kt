/*
 * Immutable holder of a farmer ID, aadhar number and error text, all non-null.
 */
package com.application.pmfby.non_loanee_form.model

data class FarmerInfo(
    val farmerID: String,
    val aadharNumber: String,
    val error: String
)
