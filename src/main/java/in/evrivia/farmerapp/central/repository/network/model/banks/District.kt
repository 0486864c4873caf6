package `in`.evrivia.farmerapp.central.repository.network.model.banks

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each District repeats its parent state's ID, name and code alongside its own.
 */
data class District(
    @c_2("districtID")
    val districtID: String,
    @c_2("districtName")
    val districtName: String,
    @c_2("stateID")
    val stateID: String,
    @c_2("stateName")
    val stateName: String,
    @c_2("stateCode")
    val stateCode: String
)
