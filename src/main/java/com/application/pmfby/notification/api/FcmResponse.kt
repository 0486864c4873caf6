/*
 * Holds the server's reply to a token post, an error flag and an optional message, and is
 * Parcelable so it can be put in a Bundle or Intent.
 */
package com.application.pmfby.notification.api

import android.os.Parcel
import android.os.Parcelable

data class FcmResponse(val error : Boolean ,
                       val message : String?): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as a byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        parcel.writeByte(if (error) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcmResponse> {
        override fun createFromParcel(parcel: Parcel): FcmResponse {
            return FcmResponse(parcel)
        }

        override fun newArray(size: Int): Array<FcmResponse?> {
            return arrayOfNulls(size)
        }
    }
}
