package com.application.pmfby.non_loanee_form.model

/**
 * The land record answer that holds plots to choose from instead of the land itself.
 */
data class PlotsData(
    val plots: ArrayList<Plot>?
)
