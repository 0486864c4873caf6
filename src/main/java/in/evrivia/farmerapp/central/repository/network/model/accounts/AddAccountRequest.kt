package `in`.evrivia.farmerapp.central.repository.network.model.accounts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs one farmer record with one set of bank details. Neither part may be null.
 */
data class AddAccountRequest(
    @c_2("farmerData") val farmerData: FarmerData,
    @c_2("financialsData") val financialsData: FinancialsData
)
