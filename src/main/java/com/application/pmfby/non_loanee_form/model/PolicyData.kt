package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A policy of the application lists (policyList, policySearch, the add-on list and the policy
 * post's answer): its farmer, scheme and season, the application numbers it holds and its
 * premium. policyStatus is a PolicyStatusType (or AddOnStatus) value. The detail screen fills
 * totalFarmerShare, insuranceCompanyCode and policyID from the crops when they are missing.
 */
data class PolicyData(
    var policyID: String?,
    val policyIDShort: String?,
    val policyStatus: Int,
    val farmerName: String?,
    val accountNumber: String?,
    val branchName: String?,
    val schemeName: String?,
    val seasonName: String?,
    val year: String?,
    val crops: List<String>?,
    val applicationNo: String?,
    val applicationNos: List<String>?,
    val applicationDetails: List<ApplicationDetail>?,
    var insuranceCompanyCode: String?,
    val totalArea: Double,
    val premium: Double,
    val totalPremium: Double,
    var totalFarmerShare: Double,
    val cutOfDate: String?,
    val createdAt: String?,
    val revertReason: String?,
    val rejectionReason: String?,
    val requiredDocuments: RejectedDocuments?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. A null list or null requiredDocuments comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(ApplicationDetail.CREATOR),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(RejectedDocuments::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyID)
        parcel.writeString(policyIDShort)
        parcel.writeInt(policyStatus)
        parcel.writeString(farmerName)
        parcel.writeString(accountNumber)
        parcel.writeString(branchName)
        parcel.writeString(schemeName)
        parcel.writeString(seasonName)
        parcel.writeString(year)
        parcel.writeStringList(crops)
        parcel.writeString(applicationNo)
        parcel.writeStringList(applicationNos)
        parcel.writeTypedList(applicationDetails)
        parcel.writeString(insuranceCompanyCode)
        parcel.writeDouble(totalArea)
        parcel.writeDouble(premium)
        parcel.writeDouble(totalPremium)
        parcel.writeDouble(totalFarmerShare)
        parcel.writeString(cutOfDate)
        parcel.writeString(createdAt)
        parcel.writeString(revertReason)
        parcel.writeString(rejectionReason)
        parcel.writeParcelable(requiredDocuments, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PolicyData> {
        override fun createFromParcel(parcel: Parcel): PolicyData {
            return PolicyData(parcel)
        }

        override fun newArray(size: Int): Array<PolicyData?> {
            return arrayOfNulls(size)
        }
    }
}
