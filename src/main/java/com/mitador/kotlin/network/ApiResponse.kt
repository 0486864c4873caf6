/*
 * Carries a server message and an error flag, and moves both through a Parcel in a fixed order.
 */
package com.mitador.kotlin.network

import android.os.Parcel
import android.os.Parcelable

data class ApiResponse(val message: String?, val error: Boolean) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and any nonzero byte counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // True is written as 1 and false as 0, which matches the nonzero test on read.
        parcel.writeByte(if (error) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiResponse> {
        override fun createFromParcel(parcel: Parcel): ApiResponse {
            return ApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<ApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
