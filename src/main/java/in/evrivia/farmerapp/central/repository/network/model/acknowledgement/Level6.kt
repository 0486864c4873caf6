package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike Level2 to Level5, every field is typed Any, so callers must check its type.
 */
data class Level6(
    @c_2("level6")
    val level6: Any,
    @c_2("level6ID")
    val level6ID: Any,
    @c_2("level6Name")
    val level6Name: Any
)
