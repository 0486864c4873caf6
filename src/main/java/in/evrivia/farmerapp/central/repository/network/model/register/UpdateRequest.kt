/*
 * Gson writes this request body for a profile update. nomineeDemographics is a var that defaults
 * to null, so it can be set after the object is built.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import com.google.gson.annotations.SerializedName

data class UpdateRequest(
    @SerializedName("farmersDemographics")
    val farmersDemographics: List<FarmersDemographic>,
    @SerializedName("farmerFinancials")
    val farmerFinancials: FarmerFinancials?,
    @SerializedName("nomineeDemographics")
    var nomineeDemographics: NomineeDemographics? =null
)
