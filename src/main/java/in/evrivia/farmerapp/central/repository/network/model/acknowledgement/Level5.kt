package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable Strings, the same shape as Level2.
 */
data class Level5(
    @c_2("level5")
    val level5: String,
    @c_2("level5ID")
    val level5ID: String,
    @c_2("level5Name")
    val level5Name: String
)
