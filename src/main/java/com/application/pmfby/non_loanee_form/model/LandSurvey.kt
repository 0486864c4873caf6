/*
 * Holds one land record's identifiers, area figures and selected crops as a Parcelable value that
 * can travel in a Bundle or Intent.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so NotifiedCrop and MixCrop
 * must be parcelable too; var fields like premiumToPay are written with their current values.
 */
@Parcelize
data class LandSurvey(
    val count: Int,
    val cultiAreaInKhata: Double,
    val farmerName: String?,
    val headName: String?,
    var indivisualArea: Double,
    val khataDescription: String?,
    val khataNumber: String?,
    val nonCultiAreaInKhata: Double,
    val pin: String?,
    val surveyNumber: String?,
    val totalArea: Double,
    val unknownShare: Int,
    var premiumToPay: Double, var sumInsured: Double, var insuranceArea: Double,
    val khewat: String?,
    val killa: String?,
    val villageID: String?,
    val period: String?,
    val areaShare: String?,
    val area: Double,
    val remainingArea: Double,
    var notifiedCrop: NotifiedCrop?,
    var mixCropsList: ArrayList<MixCrop>?,
    val uniqueID: String?,
    val hashValue: String?
) : Parcelable
