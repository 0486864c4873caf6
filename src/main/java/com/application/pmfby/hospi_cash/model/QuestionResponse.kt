package com.application.pmfby.hospi_cash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to one question as sent with the plan request and the application ("rules",
 * "questionnaire"): question_response is 1 for the first option, 0 for the second.
 */
@Parcelize
data class QuestionResponse(
    val question_code: String?,
    val question: String?,
    val question_response: Int,
    val question_response_value: String?,
    var other_question_response: String? = null
) : Parcelable
