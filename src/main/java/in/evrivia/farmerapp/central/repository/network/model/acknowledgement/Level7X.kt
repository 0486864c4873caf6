package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * Shares level7 and level7ID with Level7, but carries labels instead of level7Name.
 */
data class Level7X(
    @c_2("labels")
    val labels: String,
    @c_2("level7")
    val level7: String,
    @c_2("level7ID")
    val level7ID: String
)
