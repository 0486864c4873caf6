/*
 * Holds one crop loss intimation record and makes it Parcelable, so Android can carry it between
 * components inside an Intent or Bundle. writeToParcel flattens every property in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order. The image
 * list travels as a typed list built by ImageMediaDetail's own creator.
 */
package com.application.pmfby.farmer.claim_intimation.model

import android.os.Parcel
import android.os.Parcelable

data class ReportCropLossIntimationResponse(
    val applicationMobile: String?,
    val applicationNo: String?,
    val applicationSource: String?,
    val cropID: String?,
    val cropName: String?,
    val cropStatusAtIncidence: String?,
    val dateOfIncidence: String?,
    val districtID: String?,
    val districtName: String?,
    val estimatedLossPercentage: Int,
    val farmArea: Double,
    val farmerAadharNo: String?,
    val farmerMobile: String?,
    val farmerName: String?,
    val imageMediaDetails: List<ImageMediaDetail>?,
    val landDivisionNumber: String?,
    val landSurveyNumber: String?,
    val remarks: String?,
    val source: String?,
    val sowingDate: String?,
    val sssyID: String?,
    val stateID: String?,
    val stateName: String?,
    val typeOfIncidence: String?,
    val villageID: String?,
    val villageName: String?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering or adding one read
     * on only one side shifts every later field, so keep the two lists in step.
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
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ImageMediaDetail),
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
    )

    /**
     * Nullable strings pass through writeString and come back as null from readString, so absent
     * text fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationMobile)
        parcel.writeString(applicationNo)
        parcel.writeString(applicationSource)
        parcel.writeString(cropID)
        parcel.writeString(cropName)
        parcel.writeString(cropStatusAtIncidence)
        parcel.writeString(dateOfIncidence)
        parcel.writeString(districtID)
        parcel.writeString(districtName)
        // The loss percentage and farm area are non-null primitives written in the middle of the
        // strings. Their position here must match the readInt and readDouble calls in the
        // constructor.
        parcel.writeInt(estimatedLossPercentage)
        parcel.writeDouble(farmArea)
        parcel.writeString(farmerAadharNo)
        parcel.writeString(farmerMobile)
        parcel.writeString(farmerName)
        // A null list is written as a marker that createTypedArrayList turns back into null. An
        // empty list comes back empty.
        parcel.writeTypedList(imageMediaDetails)
        parcel.writeString(landDivisionNumber)
        parcel.writeString(landSurveyNumber)
        parcel.writeString(remarks)
        parcel.writeString(source)
        parcel.writeString(sowingDate)
        parcel.writeString(sssyID)
        parcel.writeString(stateID)
        parcel.writeString(stateName)
        parcel.writeString(typeOfIncidence)
        parcel.writeString(villageID)
        parcel.writeString(villageName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object through its CREATOR name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ReportCropLossIntimationResponse> {
        override fun createFromParcel(parcel: Parcel): ReportCropLossIntimationResponse {
            return ReportCropLossIntimationResponse(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ReportCropLossIntimationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
