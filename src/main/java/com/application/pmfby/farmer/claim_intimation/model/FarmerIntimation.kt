package com.application.pmfby.farmer.claim_intimation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A crop-loss intimation (report) as cropLossStatus?docketNo= answers it, read by
 * FragmentClaimIntimationDetail. cropLossStatus holds a CropLossStatus value.
 */
@Parcelize
data class FarmerIntimation(
    var cropLossReportNo: String? = null,
    var cropLossStatus: Int? = null,
    var createdAt: String? = null,
    var typeOfIncidence: String? = null,
    var dateOfIncidence: String? = null,
    var applicationNo: String? = null,
    var farmerName: String? = null,
    var farmerMobile: String? = null,
    var cropName: String? = null,
    var farmArea: Double? = null,
    var landSurveyNumber: String? = null,
    var landDivisionNumber: String? = null,
    var villageName: String? = null,
    var districtName: String? = null,
    var stateName: String? = null,
    var bankName: String? = null,
    var branchName: String? = null,
    var accountNumber: String? = null,
    var ifscCode: String? = null,
    var bankStateName: String? = null,
    var bankDistrictName: String? = null,
    var isLoanee: Int? = null,
    var remarks: String? = null
) : Parcelable
