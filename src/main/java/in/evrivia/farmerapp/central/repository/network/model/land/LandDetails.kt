/*
 * Holds one land parcel record as Gson reads it from JSON: where it sits in the state, district,
 * sub-district, level 5 and level 6 hierarchy down to the village, plus its tenancy flag, area,
 * survey and sub-division numbers, attached media IDs, notified-village flag and insurer codes.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.land

import com.google.gson.annotations.SerializedName

data class LandDetails(
    @SerializedName("farmerLandID")
    val farmerLandID: String,

    @SerializedName("stateName")
    val stateName: String,

    @SerializedName("stateID")
    val stateID: String,

    @SerializedName("districtName")
    val districtName: String,

    @SerializedName("districtID")
    val districtID: String,

    @SerializedName("subDistrictName")
    val level4Name: String,

    @SerializedName("subDistrictID")
    val level4ID: String,

    @SerializedName("level4")
    val level4: String,

    @SerializedName("level5Name")
    val level5Name: String,

    @SerializedName("level5ID")
    val level5ID: String,

    @SerializedName("level5")
    val level5: String,

    @SerializedName("level6Name")
    val level6Name: String?,

    @SerializedName("level6ID")
    val level6ID: String?,

    @SerializedName("level6")
    val level6: String?,

    @SerializedName("villageName")
    val villageName: String,

    @SerializedName("villageID")
    val villageID: String,

    @SerializedName("isTenant")
    val isTenant: Boolean,

    @SerializedName("landArea")
    val landArea: Double,

    @SerializedName("subDivisionNumber")
    val subDivisionNumber: String?,

    @SerializedName("surveyNumber")
    val surveyNumber: String,

    @SerializedName("tenantCertificateMediaID")
    val tenantCertificateMediaID: String?,

    @SerializedName("jamabandiMediaID")
    val jamabandiMediaID: String?,

    @SerializedName("isNotifiedVillage")
    val isNotifiedVillage: Boolean,

    @SerializedName("insuranceCompanyCode")
    val insuranceCompanyCode: String?,

    @SerializedName("insuranceCompanyID")
    val insuranceCompanyID: String?
)
