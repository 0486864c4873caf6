/*
 * Holds the request that Gson writes as JSON under the keys aadharID, name, authToken and
 * secretKey; all four are non-null strings.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.verifyAadhar

import com.google.gson.annotations.SerializedName

data class VerifyAadharRequest(
    @SerializedName("aadharID")
    val aadharID: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("secretKey")
    val secretKey: String)
