package com.application.pmfby.survey.model

/**
 * The body of the survey update (PUT clap/agent/survey). Callers build it from an Intimation or a
 * map through JSON, so exactly the fields named here are sent.
 */
data class IntimationPayload(
    val clapSurveyID: String?,
    val sssyID: String?,
    val affectedAreaPercentage: Float?,
    val cropLossPercentage: Float?,
    val totalDamagePercentage: Float?,
    val surveyorRemark: String?,
    val surveyDisputed: Int?,
    val surveyDisputeReason: String?,
    val surveyCompletedOn: String?,
    val latitude: Double?,
    val longitude: Double?,
    val boundary: String?,
    val pictureAffectedArea: String?,
    val isFarmerPresent: Int?,
    val villagersAuthcode: String?,
    val villagersAuthenticatedBy: Int?,
    val villagersMobile: String?,
    val villagersName: String?,
    val isSurveyOfficerPresent: Int?,
    val surveyOfficerName: String?,
    val surveyOfficerMobile: String?,
    val surveyOfficerAuthcode: String?,
    val surveyOfficerAuthenticatedBy: Int?,
    val surveyCropLossType: String?,
    val surveyCauseOfLoss: String?,
    val villagersRelation: String?,
    val villagersIdentity: String?,
    val croppingPattern: String?,
    val surveyCropCondition: String?
)
