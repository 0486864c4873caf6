package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A bank account on a farmer's record (financialData of the farmer sign-in reply), or a bank or
 * branch of the bank lists. The members are those the callers read and set.
 */
@Parcelize
data class BankModel(
    var bankID: String?,
    var bankName: String?,
    var bankType: String?,
    var branchID: String?,
    var branchName: String?,
    var createdBranchID: String?,
    var ifscCode: String?,
    var financialDetailsID: String?,
    var accountNumber: String?,
    var accountType: String?,
    var bankStateID: String?,
    var bankStateName: String?,
    var bankDistrictName: String?,
    var isJoint: Long,
    var isLoan: Long
) : Parcelable {
    /** ifscData: the districts the branch code is found in (the bank-detail screens read it). */
    @IgnoredOnParcel
    var districts: ArrayList<PincodeDetail>? = null
}
