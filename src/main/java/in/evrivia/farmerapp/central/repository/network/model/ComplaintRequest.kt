/*
 * Gson body for submitting a complaint; the mobile number is a String here, and subject defaults
 * to Complaint/Grievance.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class ComplaintRequest(
    @SerializedName("emailID") val emailID: String,
    @SerializedName("message") val message: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("name") val name: String,
    @SerializedName("subject") val subject: String = "Complaint/Grievance"
)
