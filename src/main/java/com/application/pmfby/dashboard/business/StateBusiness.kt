/*
 * One list row: a name with its amount and application count.
 */
package com.application.pmfby.dashboard.business

data class StateBusiness(
    val state: String,
    val amount: String,
    val applicationCount: String
)
