package com.application.pmfby.dashboard.home.model

/**
 * The intermediary's application counts and the premium collected.
 */
data class DashboardStats(
    val draftApplication: Int,
    val paidApplications: Int,
    val approvedApplications: Int,
    val rejectedApplications: Int,
    val revertedApplications: Int,
    val premiumCollected: Double
)
