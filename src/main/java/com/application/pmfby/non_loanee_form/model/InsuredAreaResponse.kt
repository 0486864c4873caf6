/*
 * Parcelable holding an insured area total and its land detail list, written by hand.
 * writeToParcel writes the double and then the list, and the Parcel constructor reads them back in
 * that same order, so both must change together.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class InsuredAreaResponse(
    val insuredArea: Double,
    val insuredLandDetails: ArrayList<InsuredLandDetails>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.createTypedArrayList(InsuredLandDetails.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(insuredArea)
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip.
        parcel.writeTypedList(insuredLandDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuredAreaResponse> {
        override fun createFromParcel(parcel: Parcel): InsuredAreaResponse {
            return InsuredAreaResponse(parcel)
        }

        override fun newArray(size: Int): Array<InsuredAreaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
