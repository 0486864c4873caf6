package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One crop application of a policy (policy details' cropDetails). cropShare is the insured area
 * in hectares, or the number of plants when unit is 2. A null utrNumber means the premium has no
 * payment reference yet; paymentMode "2" is the payment gateway.
 */
@Parcelize
data class CropData(
    val applicationNo: String?,
    val policyID: String?,
    val cropName: String?,
    val unit: Int,
    val cropShare: Double,
    val landSurveyNumber: String?,
    val landDivisionNumber: String?,
    val insuranceCompanyCode: String?,
    val insuranceCompanyName: String?,
    val sumInsured: Double,
    val farmerShare: Double,
    val stateShare: Double,
    val goiShare: Double,
    val cutOfDate: String?,
    val createdAt: String?,
    val createdBy: String?,
    val utrNumber: String?,
    val utrDate: String?,
    val paymentMode: String?
) : Parcelable
