/*
 * The bank record returned inside BankResponse, with the bank's code, type and one branch, plus
 * its list of districts.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.banks

import com.google.gson.annotations.SerializedName

/**
 * branchCode is read as a Long, so a non-numeric value makes Gson parsing fail, while every ID
 * stays a string.
 */
data class BankData(
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("bankID")
    val bankID: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankType")
    val bankType: String,
    @SerializedName("branchCode")
    val branchCode: Long,
    @SerializedName("branchID")
    val branchID: String,
    @SerializedName("branchName")
    val branchName: String,
    @SerializedName("districts")
    val districts: List<District>
)
