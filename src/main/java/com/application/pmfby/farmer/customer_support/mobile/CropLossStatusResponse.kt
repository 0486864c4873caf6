/*
 * Holds a crop loss report number and a message, either of which may be null, and moves them
 * through a Parcel via CREATOR.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.os.Parcel
import android.os.Parcelable

data class CropLossStatusResponse(
    val cropLossReportNo: String?,
    val message: String?,
) : Parcelable {

    /**
     * Reads the two strings in the same order writeToParcel writes them; changing the order on
     * only one side would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cropLossReportNo)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CropLossStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CropLossStatusResponse {
            return CropLossStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<CropLossStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
