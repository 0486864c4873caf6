/*
 * Reads the JSON key "101" as a list of contact number strings.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName

data class HelpDeskNumber(
    @SerializedName("101")
    val contactNumber: List<String>
)
