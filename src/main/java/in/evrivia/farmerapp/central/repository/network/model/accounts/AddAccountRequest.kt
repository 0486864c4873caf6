/*
 * Request body that nests the farmer block under "farmerData" and the bank block under
 * "financialsData".
 */
package `in`.evrivia.farmerapp.central.repository.network.model.accounts

import com.google.gson.annotations.SerializedName

data class AddAccountRequest(
    @SerializedName("farmerData") val farmerData: FarmerData,
    @SerializedName("financialsData") val financialsData: FinancialsData
)
