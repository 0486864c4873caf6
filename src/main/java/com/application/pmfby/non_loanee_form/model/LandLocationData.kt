package com.application.pmfby.non_loanee_form.model

/**
 * A locationHierarchy answer: the places of the level asked for, under hierarchy.
 */
data class LandLocationData(
    val hierarchy: Hierarchy?
)
