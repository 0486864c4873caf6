/*
 * Holds an API reply made of an error flag, an optional message and an optional AppSettings
 * payload. It implements Parcelable so it can be passed in Bundles or Intents. The parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.application.pmfby.network

import android.os.Parcel
import android.os.Parcelable

data class AppSettingsResponse(val error: Boolean, val message: String?, val data: AppSettings?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readParcelable(AppSettings::class.java.classLoader)) {
    }

    /**
     * The error flag is written as one byte, 1 for true and 0 for false. The constructor reads any
     * non-zero byte back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): AppSettingsResponse {
            return AppSettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AppSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
