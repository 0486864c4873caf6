/*
 * Holds an image's location reading (accuracy, latitude, longitude) and an optional media ID so it
 * can pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, or values are read into the wrong fields.
 */
package com.application.pmfby.farmer.claim_intimation.model

import android.os.Parcel
import android.os.Parcelable

data class ImageMediaDetail(
    val accuracy: Double,
    val lat: Double,
    val lng: Double,
    val mediaID: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: accuracy, lat, lng, then mediaID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(accuracy)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(mediaID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageMediaDetail> {
        override fun createFromParcel(parcel: Parcel): ImageMediaDetail {
            return ImageMediaDetail(parcel)
        }

        override fun newArray(size: Int): Array<ImageMediaDetail?> {
            return arrayOfNulls(size)
        }
    }
}
