package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A farmer the `farmers` call saved, one of ApplicationSubmitResponse.farmers: the new farmer's id
 * and the Aadhaar number it was saved under.
 */
data class Farmer(
    val farmerID: String?,
    val idNumber: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(farmerID)
        parcel.writeString(idNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Farmer> {
        override fun createFromParcel(parcel: Parcel): Farmer = Farmer(parcel)

        override fun newArray(size: Int): Array<Farmer?> = arrayOfNulls(size)
    }
}
