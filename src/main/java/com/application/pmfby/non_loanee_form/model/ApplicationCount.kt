/*
 * Holds an application count and total premium and makes them parcelable, writing an Int then a
 * Double that the parcel constructor reads back in that order.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class ApplicationCount(
    val count: Int,
    val totalPremium: Double
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble()
    ) {
    }

    /**
     * Swapping these two writes would make the reader take bytes of the premium as the count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeDouble(totalPremium)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationCount> {
        override fun createFromParcel(parcel: Parcel): ApplicationCount {
            return ApplicationCount(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationCount?> {
            return arrayOfNulls(size)
        }
    }
}
