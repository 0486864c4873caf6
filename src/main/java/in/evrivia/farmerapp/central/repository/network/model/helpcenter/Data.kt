/*
 * Holds the nested category and helpDeskNumber objects that Gson reads from the help center
 * payload.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("category")
    val category: Category,
    @SerializedName("helpDeskNumber")
    val helpDeskNumber: HelpDeskNumber
)
