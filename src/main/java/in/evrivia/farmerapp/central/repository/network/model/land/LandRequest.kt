/*
 * Describes one land parcel as a request body that Gson writes to JSON. It carries the location
 * IDs from district down to village (level6ID may be null), the survey and sub-division numbers,
 * the area with its unit, the tenancy flag and the media IDs of the supporting documents.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.land

import com.google.gson.annotations.SerializedName

/**
 * The property level4ID is written under the JSON key subDistrictID. The two media IDs are var, so
 * they can be set after construction. landAreaUnit is HECTARE unless the caller passes another
 * unit.
 */
data class LandRequest(
    @SerializedName("districtID")
    val districtID: String,
    @SerializedName("subDistrictID")
    val level4ID: String,
    @SerializedName("level5ID")
    val level5ID: String,
    @SerializedName("level6ID")
    val level6ID: String?,
    @SerializedName("villageID")
    val villageID: String,
    @SerializedName("isTenant")
    val isTenant: Boolean,
    @SerializedName("landArea")
    val landArea: Double,
    @SerializedName("subDivisionNumber")
    val subDivisionNumber: String,
    @SerializedName("surveyNumber")
    val surveyNumber: String,
    @SerializedName("tenantCertificateMediaID")
    var tenantCertificateMediaID: String?,
    @SerializedName("jamabandiMediaID")
    var jamabandiMediaID: String?,
    @SerializedName("landAreaUnit")
    val landAreaUnit: String = "HECTARE"

)
