package com.application.pmfby.personal_accident.model

/**
 * The agent's applications of one product: counts per state and the premium of the paid ones.
 */
data class DashboardSummary(
    val draft_application_count: Int,
    val complete_application_count: Int,
    val reverted_application_count: Int,
    val rejected_application_count: Int,
    val approved_application_count: Int,
    val complete_premium_amount: Double
)
