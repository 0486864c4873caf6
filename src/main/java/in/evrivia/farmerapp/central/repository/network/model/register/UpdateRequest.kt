package `in`.evrivia.farmerapp.central.repository.network.model.register

import com.google.gson.annotations.SerializedName as c_2

/**
 * The name here is "farmersDemographics", not the response's "farmerDemographics".
 * nomineeDemographics is a var defaulting to null, so it can be set after construction.
 */
data class UpdateRequest(
    @c_2("farmersDemographics")
    val farmersDemographics: List<FarmersDemographic>,
    @c_2("farmerFinancials")
    val farmerFinancials: FarmerFinancials?,
    @c_2("nomineeDemographics")
    var nomineeDemographics: NomineeDemographics? =null
)
