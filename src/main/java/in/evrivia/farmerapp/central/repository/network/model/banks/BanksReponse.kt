/*
 * A list reply, where the data key is a JSON array and each element is parsed as a Bank.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.banks

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class BanksReponse(
    @SerializedName("data")
    val `data`: List<Bank>
) : BaseResponse()
