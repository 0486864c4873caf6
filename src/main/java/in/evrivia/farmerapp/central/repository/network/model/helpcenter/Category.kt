package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName as c_2

/**
 * Groups the numeric-keyed Complaint and Contact objects under one category entry.
 */
data class Category(
    @c_2("complaint")
    val complaint: Complaint,
    @c_2("contact")
    val contact: Contact
)
