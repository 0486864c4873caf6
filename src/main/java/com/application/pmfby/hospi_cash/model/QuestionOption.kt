package com.application.pmfby.hospi_cash.model

/**
 * One option of a question: its label, and whether choosing it shows the question's text input.
 */
data class QuestionOption(
    val option_label: String?,
    val visibility_action_value: Boolean
)
