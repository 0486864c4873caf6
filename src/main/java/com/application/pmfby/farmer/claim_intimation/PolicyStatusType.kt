/*
 * Maps named policy statuses to integer codes, declared out of numeric order.
 */
package com.application.pmfby.farmer.claim_intimation

enum class PolicyStatusType(val value: Int) {
    Rejected(4),
    Approved(5),
    Paid(2),
    Draft(10),
    Reverted(20),
    AutoApprovedByGoi(21),
    AutoApprovedByGoi1(22)
}
