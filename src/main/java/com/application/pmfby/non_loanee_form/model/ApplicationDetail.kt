/*
 * Carries the identifying fields of one application (number, crop, district, village and land
 * identifiers) as nullable strings and makes them parcelable. writeToParcel stores the seven
 * strings in declaration order, and the parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class ApplicationDetail(
    val applicationNo: String?,
    val cropID: String?,
    val cropName: String?,
    val districtID: String?,
    val landDivisionNumber: String?,
    val landSurveyNumber: String?,
    val villageID: String?
):Parcelable{
    /**
     * Each readString returns null where a null was written, so missing fields survive the round
     * trip.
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
    /**
     * Prints every field in declaration order, with null ones shown as the text null.
     */
    override fun toString(): String {
        return "ApplicationDetail(" +
                "applicationNo=$applicationNo, " +
                "cropID=$cropID, " +
                "cropName=$cropName, " +
                "districtID=$districtID, " +
                "landDivisionNumber=$landDivisionNumber, " +
                "landSurveyNumber=$landSurveyNumber, " +
                "villageID=$villageID" +
                ")"
    }
    /**
     * Any reordering here must be mirrored in the parcel constructor, since a parcel keeps no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationNo)
        parcel.writeString(cropID)
        parcel.writeString(cropName)
        parcel.writeString(districtID)
        parcel.writeString(landDivisionNumber)
        parcel.writeString(landSurveyNumber)
        parcel.writeString(villageID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationDetail> {
        override fun createFromParcel(parcel: Parcel): ApplicationDetail {
            return ApplicationDetail(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
