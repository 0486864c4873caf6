package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * mobile is a Long, so a leading zero in a number is not kept.
 */
data class BasicDetails(
    @c_2("mobile") val mobile: Long,
    @c_2("name") val name: String
)
