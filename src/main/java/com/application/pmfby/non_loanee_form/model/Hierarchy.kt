package com.application.pmfby.non_loanee_form.model

/**
 * The places of a location hierarchy answer, one list a level (2 state to 7 village); only the
 * level that was asked for is filled.
 */
data class Hierarchy(
    val level2: ArrayList<LandLocationLevel>?,
    val level3: ArrayList<LandLocationLevel>?,
    val level4: ArrayList<LandLocationLevel>?,
    val level5: ArrayList<LandLocationLevel>?,
    val level6: ArrayList<LandLocationLevel>?,
    val level7: ArrayList<LandLocationLevel>?
)
