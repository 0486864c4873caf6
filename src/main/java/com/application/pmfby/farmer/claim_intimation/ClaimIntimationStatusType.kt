/*
 * Maps claim intimation statuses to integer codes, from Active at -1 to UnAssigned at 10.
 */
package com.application.pmfby.farmer.claim_intimation

enum class ClaimIntimationStatusType(val value: Int) {
    Active(-1),
    Pending(0),
    UnAssigned(10),
    AgencyAssigned(1),
    SurveyorAssigned(2),
    SurveyScheduled(3),
    Completed(4),
    Reverted(5),
    ApprovalPending(3),
}
