package com.application.pmfby.non_loanee_form.model

/**
 * The PDF service's answer: where the generated document can be downloaded from.
 */
data class PdfResponse(
    val filePath: String?
)
