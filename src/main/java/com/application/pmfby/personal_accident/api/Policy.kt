/*
 * Holds one policy record as an immutable value, covering insurer, insured person, proposer
 * address, amounts and transaction fields.
 */
package com.application.pmfby.personal_accident.api

/**
 * Only premium_amount, sum_insured and proposer_pincode are non-null, so callers must handle null
 * for every other field; dates stay unparsed strings, and as a data class it compares and copies
 * by value.
 */
data class Policy(
    val application_status: String?,
    val company_logo_small: String?,
    val company_name: String?,
    val id: String?,
    val insured_mobile: String?,
    val insured_name: String?,
    val policy_document: String?,
    val policy_end_date: String?,
    val policy_number: String?,
    val policy_start_date: String?,
    val premium_amount: Double,
    val product_title: String?,
    val product_type: String?,
    val proposal_number: String?,
    val proposer_city_village: String?,
    val proposer_district_name: String?,
    val proposer_pincode: Long,
    val proposer_state_name: String?,
    val sum_insured: Double,
    val transaction_date: String?,
    val transaction_ref_id: String?,
    val transaction_status: String?
)
