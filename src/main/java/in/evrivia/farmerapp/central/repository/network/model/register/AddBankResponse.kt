package `in`.evrivia.farmerapp.central.repository.network.model.register

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

data class AddBankResponse(
        @c_2("data")
        val data: Data
) : BaseResponse() {

    /**
     * passBookId is a transient var: serializers that honour transient skip it, and it can be set
     * after construction.
     */
    data class Data(
            @c_2("financialData")
            val financialData: List<FinancialData>,
            @Transient
            var passBookId: String?
    )

    data class FinancialData(
            @c_2("financialDetailsID")
            val financialDetailsID: String
    )
}
