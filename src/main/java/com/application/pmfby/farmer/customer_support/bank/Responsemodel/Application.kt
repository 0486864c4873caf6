/*
 * Carries one application record, made of identity, bank, crop, land, policy and village fields,
 * across an Android Parcel. writeToParcel writes the 21 properties in declaration order, the
 * Parcel constructor reads them back in that same order, and CREATOR gives the platform a way to
 * rebuild instances and arrays. The write and read sequences must stay aligned field for field.
 */
package com.application.pmfby.farmer.customer_support.bank.Responsemodel

import android.os.Parcel
import android.os.Parcelable

data class Application(
    val aadharNumber: String?,
    val accountNumber: String?,
    val applicationNo: String?,
    val applicationSource: String?,
    val createdAt: String?,
    val createdBy: String?,
    val cropID: String?,
    val cropName: String?,
    val cropShare: String?,
    val farmerID: String?,
    val farmerName: String?,
    val farmerShare: Double,
    val ifscCode: String?,
    val landDivisionNumber: String?,
    val landSurveyNumber: String?,
    val policyID: String?,
    val policyPremiumDetailsID: String?,
    val source: String?,
    val sowingDate: String?,
    val villageID: String?,
    val villageName: String?
): Parcelable {

    /**
     * Each read consumes the next value written by writeToParcel, so adding, removing or
     * reordering a field on one side only shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aadharNumber)
        parcel.writeString(accountNumber)
        parcel.writeString(applicationNo)
        parcel.writeString(applicationSource)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(cropID)
        parcel.writeString(cropName)
        parcel.writeString(cropShare)
        parcel.writeString(farmerID)
        parcel.writeString(farmerName)
        // farmerShare is the only non-nullable property and the only double, so it sits twelfth in
        // both sequences and needs writeDouble here and readDouble there.
        parcel.writeDouble(farmerShare)
        parcel.writeString(ifscCode)
        parcel.writeString(landDivisionNumber)
        parcel.writeString(landSurveyNumber)
        parcel.writeString(policyID)
        parcel.writeString(policyPremiumDetailsID)
        parcel.writeString(source)
        parcel.writeString(sowingDate)
        parcel.writeString(villageID)
        parcel.writeString(villageName)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Application> {
        override fun createFromParcel(parcel: Parcel): Application = Application(parcel)

        /**
         * Slots start as null and are filled by the caller when an array of applications is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<Application?> = arrayOfNulls(size)
    }
}
