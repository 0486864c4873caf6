package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable Strings, the same shape as Level2.
 */
data class Level4(
    @c_2("level4")
    val level4: String,
    @c_2("level4ID")
    val level4ID: String,
    @c_2("level4Name")
    val level4Name: String
)
