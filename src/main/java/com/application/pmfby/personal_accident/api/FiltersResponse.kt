package com.application.pmfby.personal_accident.api

/**
 * The sandbox master data: cover amounts (premium_value) and nominee relations, each a list of
 * display_name / key_value pairs.
 */
data class FiltersResponse(
    val premium_value: ArrayList<FilterDetails>?,
    val nominee_relations: ArrayList<FilterDetails>?
)
