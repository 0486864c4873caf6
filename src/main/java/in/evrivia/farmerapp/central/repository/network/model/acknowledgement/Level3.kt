package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable Strings, the same shape as Level2.
 */
data class Level3(
    @c_2("level3")
    val level3: String,
    @c_2("level3ID")
    val level3ID: String,
    @c_2("level3Name")
    val level3Name: String
)
