/*
 * Bundles an optional list of AddOnModel items with an integer status and an optional error
 * string, and implements Parcelable so instances can be passed between Android components through
 * the CREATOR companion.
 */
package com.application.pmfby.dashboard.pos.model

import android.os.Parcel
import android.os.Parcelable

data class AddOnListData(
    val data: ArrayList<AddOnModel>?,
    val status: Int,
    val error: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        TODO("data"),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when unmarshalling, and newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AddOnListData> {
        override fun createFromParcel(parcel: Parcel): AddOnListData {
            return AddOnListData(parcel)
        }

        override fun newArray(size: Int): Array<AddOnListData?> {
            return arrayOfNulls(size)
        }
    }

}
