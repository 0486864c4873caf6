/*
 * Wraps a nullable list of StateWiseTitle as one Parcelable. Each element is encoded and decoded
 * by StateWiseTitle through its CREATOR.
 */
package com.application.pmfby.models.settilgs

import android.os.Parcel
import android.os.Parcelable

data class TitleList(val titles: List<StateWiseTitle>?):Parcelable {
    /**
     * createTypedArrayList returns null when writeTypedList was given a null list, so a null
     * titles survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(StateWiseTitle)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(titles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleList> {
        override fun createFromParcel(parcel: Parcel): TitleList {
            return TitleList(parcel)
        }

        override fun newArray(size: Int): Array<TitleList?> {
            return arrayOfNulls(size)
        }
    }
}
