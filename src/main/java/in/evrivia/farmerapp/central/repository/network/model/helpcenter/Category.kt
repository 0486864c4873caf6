/*
 * Pairs the complaint and contact objects that Gson reads from a category JSON object.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("complaint")
    val complaint: Complaint,
    @SerializedName("contact")
    val contact: Contact
)
