/*
 * Carries five nullable strings naming a scheme, season, state, season code and year, and passes
 * them between Android components as a Parcelable, writing and reading them in one fixed order.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class SssyName(
    var schemeName: String?,
    var seasonName: String?,
    val stateName: String?,
    var seasonCode: String?,
    var year: String?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; any mismatch moves values into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeName)
        parcel.writeString(seasonName)
        parcel.writeString(stateName)
        parcel.writeString(seasonCode)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SssyName> {
        override fun createFromParcel(parcel: Parcel): SssyName {
            return SssyName(parcel)
        }

        override fun newArray(size: Int): Array<SssyName?> {
            return arrayOfNulls(size)
        }
    }
}
