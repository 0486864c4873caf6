package com.application.pmfby.survey.model

import com.application.pmfby.database.survey.Intimation

/**
 * One page of intimations as the survey list endpoints return it in `data`: the intimations of
 * the page and how many there are in all.
 */
data class IntimationListData(
    val listData: ArrayList<Intimation>?,
    val totalCount: Int?
)
