/*
 * Pairs a crop loss report number with a message, both non-null strings.
 */
package com.application.pmfby.farmer.customer_support

data class Data(
    val cropLossReportNo: String,
    val message: String
)
