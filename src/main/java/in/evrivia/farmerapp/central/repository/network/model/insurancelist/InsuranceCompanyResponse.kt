package `in`.evrivia.farmerapp.central.repository.network.model.insurancelist

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model for the insurance company list.
 */
data class InsuranceCompanyResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse()
