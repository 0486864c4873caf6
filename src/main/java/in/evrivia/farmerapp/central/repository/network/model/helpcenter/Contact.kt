package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName as c_2

/**
 * Key 101 here is unrelated to key 101 in HelpDeskNumber, because each key belongs to its own
 * object.
 */
data class Contact(
    @c_2("101")
    val agricultureMinistry: String,
    @c_2("102")
    val insuranceCompany: String
)
