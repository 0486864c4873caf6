package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * districtID is a var, so it can be changed after construction.
 */
data class Filters(
    @c_2("districtID") var districtID: String
)
