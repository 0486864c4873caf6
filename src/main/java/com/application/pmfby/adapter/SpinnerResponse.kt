package com.application.pmfby.adapter

import android.os.Parcel
import android.os.Parcelable

class SpinnerResponse() : ArrayList<SpinnerData>(), Parcelable {
    constructor(parcel: Parcel) : this() {
        //actually we don't need to implement anything, all the elements in this class are inherited from base class.
    }

    override fun describeContents(): Int = 0

    /**
     * Nothing is written, so createFromParcel always returns an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Android looks up the static CREATOR field by that name, so the companion keeps it.
     */
    companion object CREATOR : Parcelable.Creator<SpinnerResponse> {
        override fun createFromParcel(parcel: Parcel): SpinnerResponse {
            return SpinnerResponse(parcel)
        }

        override fun newArray(size: Int): Array<SpinnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
