/*
 * Numeric codes for attachment categories, held in value.
 */
package com.application.pmfby.core

enum class AttachmentCategory(val value: Int) {
    General(1),
    SignedCopy(2),
    RelativeIdProof(3)
}
