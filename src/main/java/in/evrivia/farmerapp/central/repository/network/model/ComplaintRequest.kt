package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * mobile is a String here, unlike the Long in BasicDetails.
 */
data class ComplaintRequest(
    @c_2("emailID") val emailID: String,
    @c_2("message") val message: String,
    @c_2("mobile") val mobile: String,
    @c_2("name") val name: String,
    @c_2("subject") val subject: String = "Complaint/Grievance"
)
