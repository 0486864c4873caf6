/*
 * One element of BanksReponse's list, pairing a bank's ID and name with a single branch's ID, name
 * and IFSC code.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.banks

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankID")
    val bankID: String,
    @SerializedName("branchID")
    val branchID: String,
    @SerializedName("branchName")
    val branchName: String,
    @SerializedName("ifscCode")
    val ifscCode: String
)
