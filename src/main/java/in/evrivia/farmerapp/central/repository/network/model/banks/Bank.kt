package `in`.evrivia.farmerapp.central.repository.network.model.banks

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds bank and branch fields together; every identifier, including ifscCode, is a String.
 */
data class Bank(
    @c_2("bankName")
    val bankName: String,
    @c_2("bankID")
    val bankID: String,
    @c_2("branchID")
    val branchID: String,
    @c_2("branchName")
    val branchName: String,
    @c_2("ifscCode")
    val ifscCode: String
)
