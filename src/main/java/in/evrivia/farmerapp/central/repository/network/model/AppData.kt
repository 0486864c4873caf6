package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * aadhar may be null, while mandiID is declared non-null.
 */
data class AppData(
    @c_2("mandiID") val mandiID: String,
    @c_2("aadhar") val aadhar: String?
)
