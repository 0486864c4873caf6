/*
 * Holds app settings: an app number, a features string, a force_update value, an id and a Long
 * version. It makes them Parcelable by writing and reading them in one fixed order.
 */
package com.application.pmfby.network

import android.os.Parcel
import android.os.Parcelable

data class AppSettings(
    val app: Int,
    val features: String?,
    val force_update: Int,
    val id: Int,
    val version: Long
):Parcelable {
    /**
     * The order must mirror writeToParcel: int, string, int, int, long. The version uses readLong
     * to match writeLong, and any mismatch corrupts every field read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(app)
        parcel.writeString(features)
        parcel.writeInt(force_update)
        parcel.writeInt(id)
        parcel.writeLong(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppSettings> {
        override fun createFromParcel(parcel: Parcel): AppSettings {
            return AppSettings(parcel)
        }

        override fun newArray(size: Int): Array<AppSettings?> {
            return arrayOfNulls(size)
        }
    }
}
