/*
 * Holds one home card's optional image URL and drawable resource id, and lets it travel in a
 * Parcel.
 */
package com.application.pmfby.farmer.home.model

import android.os.Parcel
import android.os.Parcelable

data class HomeCard(val imageUrl: String?, val resourceId: Int):Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them, string then int. Changing one order
     * without the other mismatches the fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(resourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeCard> {
        override fun createFromParcel(parcel: Parcel): HomeCard {
            return HomeCard(parcel)
        }

        override fun newArray(size: Int): Array<HomeCard?> {
            return arrayOfNulls(size)
        }
    }
}
