/*
 * One entry of BankData.districts, holding its own ID and name together with its state's ID, name
 * and code as strings.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.banks

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("districtID")
    val districtID: String,
    @SerializedName("districtName")
    val districtName: String,
    @SerializedName("stateID")
    val stateID: String,
    @SerializedName("stateName")
    val stateName: String,
    @SerializedName("stateCode")
    val stateCode: String
)
