/*
 * Response wrapper whose JSON "data" array becomes a list of PolicyAccountNumberData, with the
 * shared BaseResponse fields inherited.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policyaccountnumberdetail

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class PolicyAccountNumberDetailResponse(
        @SerializedName("data")
        val policyAccountNumberData: List<PolicyAccountNumberData>
): BaseResponse()
