package `in`.evrivia.farmerapp.central.repository.network.model.insurancelist

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model for the insurance company list.
 */
data class InsuranceCompanyResponse(
    @c_2("data")
    val data: List<Data>
) : BaseResponse()
