/*
 * Response to adding a bank account. Gson reads the "data" object, whose financialData list
 * carries a financialDetailsID for each entry, alongside the inherited BaseResponse fields.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class AddBankResponse(
        @SerializedName("data")
        val data: Data
) : BaseResponse() {

    data class Data(
            @SerializedName("financialData")
            val financialData: List<FinancialData>,
            @Transient
            var passBookId: String?
    )

    data class FinancialData(
            @SerializedName("financialDetailsID")
            val financialDetailsID: String
    )
}
