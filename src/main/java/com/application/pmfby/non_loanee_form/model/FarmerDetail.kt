/*
 * Carries one farmer's identity, residence and nominee details as a single Parcelable value, so it
 * can be put into an Android Bundle or Intent and rebuilt elsewhere.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties. Only farmerName and
 * mobile can change after construction, and the four Int fields have no null or default value.
 */
@Parcelize
data class FarmerDetail(
    val resVillage: String?,
    val age: Int,
    val casteCategory: String?,
    val farmerCategory: String?,
    val agristackFarmerID: String?,
    val farmerID: String?,
    var farmerName: String?,
    val farmerStatus: Int,
    val farmerType: String?,
    val gender: String?,
    val idNumber: String?,
    val idType: String?,
    val isPrimary: Int,
    var mobile: String?,
    val passbookName: String?,
    val relation: String?,
    val relativeName: String?,
    val resAddress: String?,
    val resDistrict: String?,
    val resPincode: String?,
    val resState: String?,
    val resSubDistrict: String?,
    val nomineeName: String?,
    val nomineeAge: Int,
    val nomineeRelationship: String?,
    val resStateName: String?,
    val resDistrictName: String?,
    val resSubDistrictName: String?,
    val resVillageName: String?
) : Parcelable
