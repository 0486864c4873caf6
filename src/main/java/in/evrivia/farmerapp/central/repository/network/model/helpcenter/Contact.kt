/*
 * Maps the JSON keys "101" and "102" onto the two contact strings through SerializedName.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("101")
    val agricultureMinistry: String,
    @SerializedName("102")
    val insuranceCompany: String
)
