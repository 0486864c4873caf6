/*
 * Crop entry that Android can pass between components as a Parcel: writeToParcel flattens the five
 * fields, and the Parcel constructor, reached through CREATOR, rebuilds them in the same sequence.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class CropModel(
    val crop_Name: String?,
    val sowing_date: String?,
    val sum_insured_amount: Double,
    val crop_area: Double,
    val id: Int
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel exactly; swapping the two doubles would
     * quietly exchange the insured amount and the area.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crop_Name)
        parcel.writeString(sowing_date)
        parcel.writeDouble(sum_insured_amount)
        parcel.writeDouble(crop_area)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CropModel> {
        override fun createFromParcel(parcel: Parcel): CropModel {
            return CropModel(parcel)
        }

        override fun newArray(size: Int): Array<CropModel?> {
            return arrayOfNulls(size)
        }
    }
}
