/*
 * Holds one page of PolicyData records with the count on that page and the overall total, and
 * makes it Parcelable. writeToParcel and the Parcel constructor must handle the same three fields
 * in the same order.
 */
package com.application.pmfby.dashboard.pos.model

import android.os.Parcel
import android.os.Parcelable

import com.application.pmfby.non_loanee_form.model.PolicyData

data class AddOnsListData(
    val currentCount: Int,
    val data: List<PolicyData>?,
    val totalCount: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(PolicyData.CREATOR),
        parcel.readInt()
    ) {
    }

    /**
     * A null data list is written as a -1 length, and createTypedArrayList reads it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentCount)
        parcel.writeTypedList(data)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddOnsListData> {
        override fun createFromParcel(parcel: Parcel): AddOnsListData {
            return AddOnsListData(parcel)
        }

        override fun newArray(size: Int): Array<AddOnsListData?> {
            return arrayOfNulls(size)
        }
    }
}
