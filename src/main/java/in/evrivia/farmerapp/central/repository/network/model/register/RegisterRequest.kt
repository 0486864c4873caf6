/*
 * Wraps one FarmersDemographic as the registration request body under the JSON key
 * "farmersDemographics".
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("farmersDemographics")
    val farmersDemographics: FarmersDemographic,
)
