package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three properties are non-null Strings, each annotated with its own property name.
 */
data class Level7(
    @c_2("level7")
    val level7: String,
    @c_2("level7ID")
    val level7ID: String,
    @c_2("level7Name")
    val level7Name: String
)
