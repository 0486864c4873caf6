package com.application.pmfby.survey.model

import com.application.pmfby.farmer.claim_intimation.model.TypeOfIncidence

/**
 * The crop loss configuration: the loss events and crop stages an intimation can name.
 */
data class IntimationParams(
    val cropStatus: List<CropStatus>?,
    val typeOfIncidence: List<TypeOfIncidence>?
)
