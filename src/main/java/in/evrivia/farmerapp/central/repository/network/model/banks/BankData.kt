package `in`.evrivia.farmerapp.central.repository.network.model.banks

import com.google.gson.annotations.SerializedName as c_2

/**
 * branchCode is a Long, unlike the String IDs; districts is non-null but may be empty.
 */
data class BankData(
    @c_2("bankCode")
    val bankCode: String,
    @c_2("bankID")
    val bankID: String,
    @c_2("bankName")
    val bankName: String,
    @c_2("bankType")
    val bankType: String,
    @c_2("branchCode")
    val branchCode: Long,
    @c_2("branchID")
    val branchID: String,
    @c_2("branchName")
    val branchName: String,
    @c_2("districts")
    val districts: List<District>
)
