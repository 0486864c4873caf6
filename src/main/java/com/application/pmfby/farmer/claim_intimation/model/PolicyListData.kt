/*
 * Holds one policy's details, including an optional nested list of applications, as a single
 * Parcelable value that Android components can pass to each other. Every text field is nullable,
 * but premium, area and the two status codes are not, so they always carry a value.
 */
package com.application.pmfby.farmer.claim_intimation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties alone,
 * so the class body adds nothing. A new property is carried automatically only if Parcelize can
 * write its type, which also holds for the FarmerPolicyData elements.
 */
@Parcelize
data class PolicyListData(

    val applicationList: ArrayList<FarmerPolicyData>?,
    val policyID: String? ,
    val mobile: String? ,
    val relation: String? ,
    val relativeName: String?,
    val districtName: String? ,
    val districtID: String?,
    val stateName: String? ,
    val stateID: String?,
    val policyPremium: Double,
    val policyArea: Double,
    val insuranceCompanyID: String?,
    val insuranceCompanyName: String?,
    val applicationNo: String? ,
    val assignStatus: Int,
    val surveyStatus:Int,
    val brokerAgencyID: String?,
    val brokerAgencyName: String? ,
    val createdAt: String?,
    val cropID: String?,
    val cropName: String?,
    val dateOfIncidence: String?,
    val icRemarks: String? ,
    val icSignedCopy: String? ,
    val intimationID: String? ,
    val typeOfIncidence: String? ,
    val villageName: String? ,
    val seasonName: String? ,
    val schemeName: String? ,
    val year: String? ,
    val seasonYear: String? ,

    ) : Parcelable {



}
