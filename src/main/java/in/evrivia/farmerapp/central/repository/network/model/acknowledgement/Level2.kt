package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable Strings, the same shape as Level3 to Level5.
 */
data class Level2(
    @c_2("level2")
    val level2: String,
    @c_2("level2ID")
    val level2ID: String,
    @c_2("level2Name")
    val level2Name: String
)
