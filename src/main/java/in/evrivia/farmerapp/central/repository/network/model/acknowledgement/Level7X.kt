/*
 * A level7 entry parsed by Gson that carries a labels string in place of a name, alongside level7
 * and level7ID.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

data class Level7X(
    @SerializedName("labels")
    val labels: String,
    @SerializedName("level7")
    val level7: String,
    @SerializedName("level7ID")
    val level7ID: String
)
