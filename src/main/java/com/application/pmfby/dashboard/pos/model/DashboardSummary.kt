/*
 * Carries four dashboard figures as a Parcelable: two integer counts and two Double premium
 * amounts. The Parcel constructor reads them in exactly the order that writeToParcel writes them.
 */
package com.application.pmfby.dashboard.pos.model

import android.os.Parcel
import android.os.Parcelable

data class DashboardSummary(
    val draftCount: Int,
    val paidCount: Int,
    val totalPremiumCollected: Double,
    val totalPremiumRemaining: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * Parcel fields carry no names, so reordering these writes without changing the constructor
     * would misassign values, for example reading paidCount into draftCount.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(draftCount)
        parcel.writeInt(paidCount)
        parcel.writeDouble(totalPremiumCollected)
        parcel.writeDouble(totalPremiumRemaining)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardSummary> {
        override fun createFromParcel(parcel: Parcel): DashboardSummary {
            return DashboardSummary(parcel)
        }

        override fun newArray(size: Int): Array<DashboardSummary?> {
            return arrayOfNulls(size)
        }
    }
}
