/*
 * Carries one role entry between screens as a Parcelable. The parcel constructor and writeToParcel
 * must agree field for field. The order is 18 strings from insuranceCompanyID to year, one byte
 * for openForEnrolment, the walletID string, the walletAmount double, and four ints: stateCount,
 * districtCount, actionStatus, totalRecord. A new field must go at the same position in both, or
 * every value read after it shifts into the wrong field.
 */
package com.application.pmfby.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a role's data: an insurance company in a state and district for a season and
 * year, with the wallet the user holds there. stateCount and districtCount are filled by the
 * screens that group the entries.
 */
data class Data(
    val insuranceCompanyID: String?,
    val insuranceCompanyCode: String?,
    val insuranceCompanyName: String?,
    val insuranceCompanyNameShort: String?,
    val brokerAgencyID: String?,
    val brokerAgencyName: String?,
    val stateID: String?,
    val stateCode: String?,
    var stateName: String?,
    val level2ID: String?,
    val level2Name: String?,
    var districtID: String?,
    var districtName: String?,
    val level3ID: String?,
    val level3Name: String?,
    val sssyID: String?,
    val seasonCode: String?,
    val year: String?,
    val openForEnrolment: Boolean,
    val walletID: String?,
    val walletAmount: Double,
    var stateCount: Int = 0,
    var districtCount: Int = 0,
    /** Survey summaries: the status counted (utils/ListType values) and how many have it. */
    val actionStatus: Int = 0,
    val totalRecord: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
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
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Writes in declared order. An entry parceled with null strings comes back with the same
     * nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insuranceCompanyID)
        parcel.writeString(insuranceCompanyCode)
        parcel.writeString(insuranceCompanyName)
        parcel.writeString(insuranceCompanyNameShort)
        parcel.writeString(brokerAgencyID)
        parcel.writeString(brokerAgencyName)
        parcel.writeString(stateID)
        parcel.writeString(stateCode)
        parcel.writeString(stateName)
        parcel.writeString(level2ID)
        parcel.writeString(level2Name)
        parcel.writeString(districtID)
        parcel.writeString(districtName)
        parcel.writeString(level3ID)
        parcel.writeString(level3Name)
        parcel.writeString(sssyID)
        parcel.writeString(seasonCode)
        parcel.writeString(year)
        // Written as 1 or 0. The reader takes any nonzero byte as true.
        parcel.writeByte(if (openForEnrolment) 1 else 0)
        parcel.writeString(walletID)
        parcel.writeDouble(walletAmount)
        // The grouping counts and survey figures are parceled too, so they survive the trip to the
        // next screen instead of falling back to their defaults of 0.
        parcel.writeInt(stateCount)
        parcel.writeInt(districtCount)
        parcel.writeInt(actionStatus)
        parcel.writeInt(totalRecord)
    }

    /**
     * 0 declares no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Kotlin emits the static CREATOR field that Android looks
     * for when it unparcels a Data.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Gives a typed array of nulls for the caller to fill when it reads a parceled array of
         * entries.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
