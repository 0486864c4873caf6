package com.application.pmfby.survey.model

/**
 * One filter chip of the survey list. database_value is the date the filter stands for; count,
 * when set, shows beside the name.
 */
data class FilterModel(
    val id: Int,
    val display_name: String?,
    val database_value: String?,
    val api_value: String?,
    var selected: Boolean
) {
    var count: String? = null
}
