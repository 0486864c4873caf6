package `in`.evrivia.farmerapp.central.repository.network.model

import o6.c_2

/**
 * mobile is a Long, so a leading zero in a number is not kept.
 */
data class BasicDetails(
    @c_2("mobile") val mobile: Long,
    @c_2("name") val name: String
)
