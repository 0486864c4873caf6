/*
 * Maps claim statuses, from objection through approval to payment, to integer codes. value is not
 * the ordinal: CLAIM_PAID_TO_FARMER is declared last but has code 1.
 */
package com.application.pmfby.farmer.claim_intimation

enum class ClaimStatusType(val value: Int) {
    OBJECTED(3),
    REJECTED(4),
    APPROVED(5),
    ACCEPTED(6),
    VERIFIED(7),
    PAYMENT_INITIATED(8),
    PAID_TO_FARMER(9),
    CALCULATED(10),
    CLAIM_APPROVED(11),
    PAID(12),
    CLAIM_PAYMENT_APPROVED(13),
    CLAIM_PAYMENT_OBJECTED(14),
    FINAL_CLAIM_APPROVED(15),
    CLAIM_PAID_TO_BANK(16),
    FINAL_CLAIM_OBJECTED(17),
    CLAIM_PAID_TO_FARMER(1),
    REVERTED(20),
    LOT_CANCELED(21),
    AUTO_APPROVED(22)
}
