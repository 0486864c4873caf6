package `in`.evrivia.farmerapp.central.repository.network.model.banks

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries a list of Bank entries rather than one object; it may be empty.
 */
data class BanksReponse(
    @c_2("data")
    val `data`: List<Bank>
) : BaseResponse()
