/*
 * Numeric codes for attachment media kinds, held in value.
 */
package com.application.pmfby.core

enum class AttachmentType(val value: Int) {

    Image(1),
    Video(2),
    Pdf(3)
}
