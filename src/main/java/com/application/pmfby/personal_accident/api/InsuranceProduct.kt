package com.application.pmfby.personal_accident.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One insurance plan offered for the chosen cover. Parcelable so it can be passed on to the next
 * steps of the proposal.
 */
@Parcelize
data class InsuranceProduct(
    val company_id: String?,
    val company_logo_small: String?,
    val company_name: String?,
    val cover_days: String?,
    val id_code: String?,
    val premium: Double,
    val product_id: String?,
    val sum_insured: Double,
    val terms_condition: String
) : Parcelable
