package `in`.evrivia.farmerapp.central.repository.network.model.land

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys subDistrictName and subDistrictID fill level4Name and level4ID, separate from the level4
 * key. Only the level6 fields, subDivisionNumber, the two media IDs and the insurance company
 * fields are nullable. Every other property is declared non-null, so callers do not null-check it.
 */
data class LandDetails(
    @c_2("farmerLandID")
    val farmerLandID: String,

    @c_2("stateName")
    val stateName: String,

    @c_2("stateID")
    val stateID: String,

    @c_2("districtName")
    val districtName: String,

    @c_2("districtID")
    val districtID: String,

    @c_2("subDistrictName")
    val level4Name: String,

    @c_2("subDistrictID")
    val level4ID: String,

    @c_2("level4")
    val level4: String,

    @c_2("level5Name")
    val level5Name: String,

    @c_2("level5ID")
    val level5ID: String,

    @c_2("level5")
    val level5: String,

    @c_2("level6Name")
    val level6Name: String?,

    @c_2("level6ID")
    val level6ID: String?,

    @c_2("level6")
    val level6: String?,

    @c_2("villageName")
    val villageName: String,

    @c_2("villageID")
    val villageID: String,

    @c_2("isTenant")
    val isTenant: Boolean,

    @c_2("landArea")
    val landArea: Double,

    @c_2("subDivisionNumber")
    val subDivisionNumber: String?,

    @c_2("surveyNumber")
    val surveyNumber: String,

    @c_2("tenantCertificateMediaID")
    val tenantCertificateMediaID: String?,

    @c_2("jamabandiMediaID")
    val jamabandiMediaID: String?,

    @c_2("isNotifiedVillage")
    val isNotifiedVillage: Boolean,

    @c_2("insuranceCompanyCode")
    val insuranceCompanyCode: String?,

    @c_2("insuranceCompanyID")
    val insuranceCompanyID: String?
)
