/*
 * Holds a farmer's land location as six levels (2 through 7), each with four nullable strings,
 * plus the ID and name of an insurance company and a broker agency. It implements Parcelable so a
 * whole record can travel in an Intent or Bundle between Android components. writeToParcel
 * flattens the 28 strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the level 2 and level 3 IDs and names and the four insurance and broker fields are var, so
 * only these can be reassigned after construction.
 */
data class LandLocationLevel(
    val level2: String?,
    val level2Code: String?,
    var level2ID: String?,
    var level2Name: String?,
    val level3: String?,
    val level3Code: String?,
    var level3ID: String?,
    var level3Name: String?,
    val level4: String?,
    val level4Code: String?,
    val level4ID: String?,
    val level4Name: String?,
    val level5: String?,
    val level5Code: String?,
    val level5ID: String?,
    val level5Name: String?,
    val level6: String?,
    val level6Code: String?,
    val level6ID: String?,
    val level6Name: String?,
    val level7: String?,
    val level7Code: String?,
    val level7ID: String?,
    val level7Name: String?,
    var insuranceCompanyID: String?,
    var insuranceCompanyName: String?,
    var brokerAgencyID: String?,
    var brokerAgencyName: String?,

    ) : Parcelable {
    /**
     * Reads the 28 strings by position alone, so this order must match writeToParcel exactly; a
     * field added in one place but not the other shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null property is written as a null string and comes back as null from readString, so
     * nullable values survive the round trip; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level2)
        parcel.writeString(level2Code)
        parcel.writeString(level2ID)
        parcel.writeString(level2Name)
        parcel.writeString(level3)
        parcel.writeString(level3Code)
        parcel.writeString(level3ID)
        parcel.writeString(level3Name)
        parcel.writeString(level4)
        parcel.writeString(level4Code)
        parcel.writeString(level4ID)
        parcel.writeString(level4Name)
        parcel.writeString(level5)
        parcel.writeString(level5Code)
        parcel.writeString(level5ID)
        parcel.writeString(level5Name)
        parcel.writeString(level6)
        parcel.writeString(level6Code)
        parcel.writeString(level6ID)
        parcel.writeString(level6Name)
        parcel.writeString(level7)
        parcel.writeString(level7Code)
        parcel.writeString(level7ID)
        parcel.writeString(level7Name)
        parcel.writeString(insuranceCompanyID)
        parcel.writeString(insuranceCompanyName)
        parcel.writeString(brokerAgencyID)
        parcel.writeString(brokerAgencyName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which the companion object's name provides.
     */
    companion object CREATOR : Parcelable.Creator<LandLocationLevel> {
        override fun createFromParcel(parcel: Parcel): LandLocationLevel {
            return LandLocationLevel(parcel)
        }

        /**
         * Gives back an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LandLocationLevel?> {
            return arrayOfNulls(size)
        }
    }
}
