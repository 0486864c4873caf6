package com.application.pmfby.hospi_cash.model

/**
 * One questionnaire question. question_option_type 1 is a two-option question, 2 adds a text
 * input (other_question) for the option whose visibility_action_value is set. answer is 0 until
 * the user picks: 2 for the first option, 1 for the second; other_answer holds the typed text.
 */
data class Question(
    val question_code: String?,
    val question: String?,
    val question_option_type: Int?,
    val question_option: List<QuestionOption>?,
    val other_question: String?,
    var answer: Int,
    var other_answer: String?
)
