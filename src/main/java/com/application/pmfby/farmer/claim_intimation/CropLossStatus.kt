/*
 * Integer codes for crop loss intimation stages, from submission to claim payment.
 */
package com.application.pmfby.farmer.claim_intimation

enum class CropLossStatus(val value: Int) {
    Submitted(1),
    RejectedByIC(4),
    ApprovedByIC(5),
    SurveyCompletedByGovt(7),
    ClaimAmountSubmitted(11),
    ClaimAmountPaid(12)
}
