/*
 * Holds a nullable list of User records with three integers, currentCount, status and totalCount,
 * as a Parcelable. The constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.application.pmfby.dashboard.pos.model

import android.os.Parcel
import android.os.Parcelable

data class PosListData(
    val listData: List<User>?,
    val currentCount: Int,
    val status: Int,
    val totalCount: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(User.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * The list is written first, so it must also be read first. A null list round-trips as null
     * through a -1 length marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(listData)
        parcel.writeInt(currentCount)
        parcel.writeInt(status)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosListData> {
        override fun createFromParcel(parcel: Parcel): PosListData {
            return PosListData(parcel)
        }

        override fun newArray(size: Int): Array<PosListData?> {
            return arrayOfNulls(size)
        }
    }
}
