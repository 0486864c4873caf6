/*
 * Codes 1 to 3 for the policy, claim and intimation lists.
 */
package com.application.pmfby.farmer.claim_intimation

enum class FarmerListType(val value: Int) {
    PolicyList(1),
    ClaimsList(2),
    IntimationsList(3)
}
