/*
 * Holds one state's code, ID and name plus an optional insurance company and broker agency, all as
 * nullable strings. It implements Parcelable so it can travel in a Bundle or Intent. The parcel
 * constructor rebuilds an item by reading the seven strings back in the same order writeToParcel
 * writes them.
 */
package com.application.pmfby.registration.api.response

import android.os.Parcel
import android.os.Parcelable

data class StateListResponseItem(
    val stateCode: String?,
    val stateID: String?,
    val stateName: String?,
    var insuranceCompanyID: String? = null,
    var insuranceCompanyName: String? = null,
    var brokerAgencyID: String? = null,
    var brokerAgencyName: String? = null
) : Parcelable {
    /**
     * The reads must follow writeToParcel field for field. Because every field is a String, a
     * swapped pair would not fail but would quietly put one field's value into another, such as
     * stateID into stateCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateCode)
        parcel.writeString(stateID)
        parcel.writeString(stateName)
        parcel.writeString(insuranceCompanyID)
        parcel.writeString(insuranceCompanyName)
        parcel.writeString(brokerAgencyID)
        parcel.writeString(brokerAgencyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field that must be named CREATOR, so this
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<StateListResponseItem> {
        override fun createFromParcel(parcel: Parcel): StateListResponseItem {
            return StateListResponseItem(parcel)
        }

        override fun newArray(size: Int): Array<StateListResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
