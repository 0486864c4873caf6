package `in`.evrivia.farmerapp.central.repository.network.model.accounts

import com.google.gson.annotations.SerializedName as c_2

/**
 * isPrimary defaults to 1L when the caller omits it. Every other field must be given.
 */
data class FarmerData(
    @c_2("farmerCategory") val farmerCategory: String,
    @c_2("farmerID") val farmerID: String,
    @c_2("farmerType") val farmerType: String,
    @c_2("isPrimary") val isPrimary: Long = 1L
)
