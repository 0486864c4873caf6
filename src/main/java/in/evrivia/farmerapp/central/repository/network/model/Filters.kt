package `in`.evrivia.farmerapp.central.repository.network.model

import o6.c_2

/**
 * districtID is a var, so it can be changed after construction.
 */
data class Filters(
    @c_2("districtID") var districtID: String
)
