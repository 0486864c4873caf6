/*
 * Request body for reporting one crop-loss incident: farmer and application identity, state,
 * district and village as both ID and name, land and crop identifiers, incident details with the
 * estimated loss, and the geotagged image and video media. Gson writes each property under its
 * @SerializedName key, which in every case here equals the property name. Dates and IDs are plain
 * strings, so nothing here checks their format.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence

import com.google.gson.annotations.SerializedName

/**
 * Only farmArea (Double) and estimatedLossPercentage (Int) are numeric, and neither is
 * range-checked. The two media fields are var, so media locations can be swapped in after the
 * object is built. Images are a list, while video is one required CropLossLocation. As a data
 * class it derives equals, hashCode and copy from all 27 properties.
 */
data class ReportCropLossIncidenceRequest(
    @SerializedName("sssyID")
    val sssyID: String,
    @SerializedName("farmerName")
    val farmerName: String,
    @SerializedName("farmerMobile")
    val farmerMobile: String,
    @SerializedName("applicationMobile")
    val applicationMobile: String,
    @SerializedName("applicationNo")
    val applicationNo: String,
    @SerializedName("farmerAadharNo")
    val farmerAadharNo: String,
    @SerializedName("stateID")
    val stateID: String,
    @SerializedName("stateName")
    val stateName: String,
    @SerializedName("districtID")
    val districtID: String,
    @SerializedName("districtName")
    val districtName: String,
    @SerializedName("villageID")
    val villageID: String,
    @SerializedName("villageName")
    val villageName: String,
    @SerializedName("landSurveyNumber")
    val landSurveyNumber: String,
    @SerializedName("landDivisionNumber")
    val landDivisionNumber: String,
    @SerializedName("cropID")
    val cropID: String,
    @SerializedName("cropName")
    val cropName: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("applicationSource")
    val applicationSource: String,
    @SerializedName("typeOfIncidence")
    val typeOfIncidence: String,
    @SerializedName("dateOfIncidence")
    val dateOfIncidence: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("cropStatusAtIncidence")
    val cropStatusAtIncidence: String,
    @SerializedName("sowingDate")
    val sowingDate: String,
    @SerializedName("farmArea")
    val farmArea: Double,
    @SerializedName("estimatedLossPercentage")
    val estimatedLossPercentage: Int,
    @SerializedName("imageMediaDetails")
    var imageMediaDetails: List<CropLossLocation>,
    @SerializedName("videoMediaDetails")
    var videoMediaDetails: CropLossLocation
)
