package com.application.pmfby.non_loanee_form.model

/**
 * An uploaded file streamed back by its id: the file bytes as Base64 text and their content type.
 */
data class MediaStream(
    val streamData: String?,
    val contentType: String?
)
