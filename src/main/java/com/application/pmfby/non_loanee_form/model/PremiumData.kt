/*
 * Holds one set of premium figures (area, premiums, rates, shares, sum insured and contact text)
 * and lets Android pass it between components as a Parcelable. Parceling is purely positional:
 * writeToParcel writes each property in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry point the framework calls to rebuild instances or
 * arrays. Any added, removed or reordered property must change both sides in the same way.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class PremiumData(
    val area: Double,
    val companyName: String?,
    val cropName: String?,
    val lastDate: String?,
    val premium: Double,
    val farmerPremium: Double,
    val statePremium: Double,
    val goiPremium: Double,
    val grossPremium: Double,
    val totalPremiumRate: Double,
    val farmerRate: Double,
    val goiRate: Double,
    val stateRate: Double,
    val premiumPaidByGovt: Float,
    val cutOfDate: String?,
    val farmerShare: Double,
    val farmerShareValue: Double,
    val goiShare: Double,
    val goiShareValue: Double,
    val headQuaterAddress: String?,
    val headQuaterEmail: String?,
    val indemnityLevel: Int,
    val insuranceCompanyName: String?,
    val premiumRate: Double,
    val stateShare: Double,
    val stateShareValue: Double,
    val sumInsured: Double,
    val tollFreeNumber: String?,
    val websiteLink: String?
):Parcelable{
    /**
     * Each read takes the next value from the Parcel, so the read's type and position must match
     * the matching write in writeToParcel. One mismatch shifts every later field. A null String
     * that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(area)
        parcel.writeString(companyName)
        parcel.writeString(cropName)
        parcel.writeString(lastDate)
        parcel.writeDouble(premium)
        parcel.writeDouble(farmerPremium)
        parcel.writeDouble(statePremium)
        parcel.writeDouble(goiPremium)
        parcel.writeDouble(grossPremium)
        parcel.writeDouble(totalPremiumRate)
        parcel.writeDouble(farmerRate)
        parcel.writeDouble(goiRate)
        parcel.writeDouble(stateRate)
        // premiumPaidByGovt is the only Float, so it must stay a writeFloat/readFloat pair. A
        // Double here would take more bytes and throw off the reads after it.
        parcel.writeFloat(premiumPaidByGovt)
        parcel.writeString(cutOfDate)
        parcel.writeDouble(farmerShare)
        parcel.writeDouble(farmerShareValue)
        parcel.writeDouble(goiShare)
        parcel.writeDouble(goiShareValue)
        parcel.writeString(headQuaterAddress)
        parcel.writeString(headQuaterEmail)
        // indemnityLevel is the only Int, paired with readInt at the same position in the
        // constructor.
        parcel.writeInt(indemnityLevel)
        parcel.writeString(insuranceCompanyName)
        parcel.writeDouble(premiumRate)
        parcel.writeDouble(stateShare)
        parcel.writeDouble(stateShareValue)
        parcel.writeDouble(sumInsured)
        parcel.writeString(tollFreeNumber)
        parcel.writeString(websiteLink)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookups
     * require.
     */
    companion object CREATOR : Parcelable.Creator<PremiumData> {
        override fun createFromParcel(parcel: Parcel): PremiumData {
            return PremiumData(parcel)
        }

        /**
         * The framework fills these null slots afterwards.
         */
        override fun newArray(size: Int): Array<PremiumData?> {
            return arrayOfNulls(size)
        }
    }

}
