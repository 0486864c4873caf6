/*
 * Holds one role's display type, name, rights master ID, openforall flag and a list of Data
 * entries, and lets it travel through an Android Parcel. The secondary constructor reads the
 * fields back in the order writeToParcel writes them, and CREATOR rebuilds instances from that
 * stream.
 */
package com.application.pmfby.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable

data class UserRole(
    val data: List<Data>?,
    val displayUserType: String?,
    val roleName: String?,
    val roleRightsMasterID: String?,
    val openforall: Int
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order (list, three strings, then the int); changing the
     * order on one side alone would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Data.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeString(displayUserType)
        parcel.writeString(roleName)
        parcel.writeString(roleRightsMasterID)
        parcel.writeInt(openforall)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel): UserRole {
            return UserRole(parcel)
        }

        override fun newArray(size: Int): Array<UserRole?> {
            return arrayOfNulls(size)
        }
    }
}
