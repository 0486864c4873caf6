/*
 * Request body carrying a role name that defaults to "MANDI_TRADER" when none is passed.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class MandiTraderRole(
    @SerializedName("roleName")
    val roleName: String = "MANDI_TRADER"
)
