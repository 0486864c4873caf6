/*
 * Holds the reply to a state list lookup: an optional list of PincodeDetail, error text and a
 * status flag.
 */
package com.application.pmfby.non_loanee_form.model

data class StateListResponse (
    val data: ArrayList<PincodeDetail>?,
    val error: String,
    val status: Boolean
)
