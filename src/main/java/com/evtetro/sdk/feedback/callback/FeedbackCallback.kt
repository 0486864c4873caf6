package com.evtetro.sdk.feedback.callback

import androidx.annotation.Keep

@Keep
interface FeedbackCallback {

    /**
     * Feedback Callback to notify submit the feedback.
     */
    fun onSubmittedReport()

    /**
     * Feedback Callback to notify the report activity is cancel.
     */
    fun onCancel()
}
