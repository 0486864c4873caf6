/*
 * Carries a POS agent between screens as a Parcelable. PosFragment passes one agent through
 * putParcelable and the selected agents through putParcelableArrayList. The order is the int
 * active first, then ten strings from addressKey to userID, and the parcel constructor and
 * writeToParcel must keep it the same. A field added to one side and not the other shifts every
 * value read after it.
 */
package com.application.pmfby.dashboard.pos.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A POS agent or surveyor. active is 0 inactive, 1 active, 2 not yet approved.
 */
data class User(
    val active: Int,
    val addressKey: String?,
    val createdAt: String?,
    val districtName: String?,
    val insuranceCompanyID: String?,
    val mappingID: String?,
    val mobile: String?,
    var name: String?,
    val roleRightsMasterID: String?,
    val stateName: String?,
    val userID: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Same order as the parcel constructor reads. Null strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(active)
        parcel.writeString(addressKey)
        parcel.writeString(createdAt)
        parcel.writeString(districtName)
        parcel.writeString(insuranceCompanyID)
        parcel.writeString(mappingID)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(roleRightsMasterID)
        parcel.writeString(stateName)
        parcel.writeString(userID)
    }

    /**
     * 0 declares no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android, and PosListData's parcel constructor, find it.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Rebuilds the agent through the parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        /**
         * Gives a typed array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
