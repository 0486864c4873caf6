package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An application already insuring part of a land record (getInsuredLandDetails), or a crop added
 * earlier in this form on the same land: its farmer, district, crop, area and date.
 */
data class InsuredLandDetails(
    var farmerName: String?,
    var level3Name: String?,
    var districtName: String?,
    var cropName: String?,
    var landArea: Double,
    var applicationCreatedDate: String?,
    var bankName: String?,
    var ifscCode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(farmerName)
        parcel.writeString(level3Name)
        parcel.writeString(districtName)
        parcel.writeString(cropName)
        parcel.writeDouble(landArea)
        parcel.writeString(applicationCreatedDate)
        parcel.writeString(bankName)
        parcel.writeString(ifscCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InsuredLandDetails> {
        override fun createFromParcel(parcel: Parcel): InsuredLandDetails = InsuredLandDetails(parcel)

        override fun newArray(size: Int): Array<InsuredLandDetails?> = arrayOfNulls(size)
    }
}
