package com.application.pmfby.non_loanee_form.model.current_scheme

/**
 * A state's current scheme (deafaultSSY): the scheme row (sssyID) with its scheme and the season
 * it runs in; a season that is not active is left out by the dashboards.
 */
data class CurrentScheme(
    val sssyID: String?,
    val year: String?,
    val stateID: String?,
    val stateName: String?,
    val stateCode: String?,
    val scheme: Scheme?,
    val currentSeason: Season?
) {
    data class Scheme(
        val schemeID: String?,
        val code: String?,
        val name: String?
    )

    data class Season(
        val seasonCode: String?,
        val seasonName: String?,
        val isActive: Boolean
    )
}
