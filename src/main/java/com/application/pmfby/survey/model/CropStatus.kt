package com.application.pmfby.survey.model

/**
 * One crop stage of the crop loss configuration (IntimationParams).
 */
data class CropStatus(
    val cropStatusCode: String?,
    val cropStatusName: String?
)
