/*
 * Pairs a message string with an Agristack value, with no parceling support.
 */
package com.application.pmfby.non_loanee_form.model

data class AgristackData(
    val message: String,
    val agristack: Agristack
)
