/*
 * Scheme name and id made Parcelable, with both fields allowed to be null; the Parcel constructor
 * reads them back in the order writeToParcel wrote them.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class CropScheme(
    val scheme_name: String?,
    val id: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheme_name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static entry point Android uses to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CropScheme> {
        override fun createFromParcel(parcel: Parcel): CropScheme {
            return CropScheme(parcel)
        }

        override fun newArray(size: Int): Array<CropScheme?> {
            return arrayOfNulls(size)
        }
    }
}
