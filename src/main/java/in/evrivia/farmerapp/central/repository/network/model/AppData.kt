/*
 * Gson model with a required mandiID and an aadhar that may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class AppData(
    @SerializedName("mandiID") val mandiID: String,
    @SerializedName("aadhar") val aadhar: String?
)
