package `in`.evrivia.farmerapp.central.repository.network.model.banks

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import o6.c_2

/**
 * Carries a list of Bank entries rather than one object; it may be empty.
 */
data class BanksReponse(
    @c_2("data")
    val `data`: List<Bank>
) : BaseResponse()
