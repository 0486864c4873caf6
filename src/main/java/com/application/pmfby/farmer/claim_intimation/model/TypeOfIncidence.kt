/*
 * Carries an incidence code and name as a Parcelable so it can travel in a Bundle or Intent; the
 * Parcel constructor reads both strings back in the order writeToParcel writes them.
 */
package com.application.pmfby.farmer.claim_intimation.model

import android.os.Parcel
import android.os.Parcelable

data class TypeOfIncidence(val incidenceCode: String?, val incidenceName: String?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Keep this order in step with the Parcel constructor, or the code and name swap on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incidenceCode)
        parcel.writeString(incidenceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeOfIncidence> {
        override fun createFromParcel(parcel: Parcel): TypeOfIncidence {
            return TypeOfIncidence(parcel)
        }

        override fun newArray(size: Int): Array<TypeOfIncidence?> {
            return arrayOfNulls(size)
        }
    }
}
