/*
 * Carries one form entry's crop, land, location and money figures as a Parcelable value, so it can
 * travel between Android components in an Intent or Bundle.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel code; districtName defaults to null when omitted.
 */
@Parcelize
data class FormData(
    val landSurvey: LandSurvey?,
    val premiumToPay: Double,
    val sumInsured: Double,
    val sowingDate: String?,
    val sowingDateLong: Long,
    val insuredArea: Double,
    val khasraNo: String?,
    val surveyNumber: String?,
    val khasraDescription: String?,
    val cropType: Int,
    val cropName: String?,
    val villageId: String?,
    val stateId: String?,
    var notifiedCrop: NotifiedCrop?,
    val mixCropsList: List<MixCrop>?,
    val insuredAreaList: List<LandSurvey>?,
    var districtName: String? = null
) : Parcelable
