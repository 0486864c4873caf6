/*
 * Parcelable snapshot of an insurance record, with its writeToParcel and CREATOR generated by
 * @Parcelize from the constructor properties; only documents can be reassigned.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceFullData(
    val resVillage: String?,
    val age: Int,
    val policyStatus: Int,
    val sssyIDDetails: String?,
    var documents: Documents?,
    val farmers: ArrayList<FarmerDetail>?,
    val cropDetails: ArrayList<CropData>?
) : Parcelable
