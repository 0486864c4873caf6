/*
 * Plain holder for a state's code, identifier and display name.
 */
package com.application.pmfby.non_loanee_form.model

data class Data(
    val stateCode: String,
    val stateID: String,
    val stateName: String
)
