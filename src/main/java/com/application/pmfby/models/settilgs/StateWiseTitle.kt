/*
 * Holds a state code with its survey and khata titles and an id, and makes them Parcelable. The
 * Parcel constructor reads fields in exactly the order that writeToParcel writes them.
 */
package com.application.pmfby.models.settilgs

import android.os.Parcel
import android.os.Parcelable

data class StateWiseTitle(
    val stateCode: String?,
    val surveyTitle: String?,
    val khataTitle: String?,
    val id: Int
):Parcelable {
    /**
     * Reads must match the order in writeToParcel: three nullable strings, then the id. Reordering
     * either side silently shifts values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateCode)
        parcel.writeString(surveyTitle)
        parcel.writeString(khataTitle)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that the Android framework and TitleList's createTypedArrayList can
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<StateWiseTitle> {
        override fun createFromParcel(parcel: Parcel): StateWiseTitle {
            return StateWiseTitle(parcel)
        }

        override fun newArray(size: Int): Array<StateWiseTitle?> {
            return arrayOfNulls(size)
        }
    }
}
