/*
 * A reply for a single bank, where Gson reads the data key as one BankData object alongside
 * BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.banks

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("data")
    val `data`: BankData
) : BaseResponse()
