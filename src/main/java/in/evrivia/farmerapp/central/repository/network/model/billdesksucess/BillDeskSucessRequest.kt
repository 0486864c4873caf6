/*
 * Four string values that Gson serializes as a JSON object whose keys are identical to the
 * property names.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess

import com.google.gson.annotations.SerializedName

data class BillDeskSucessRequest(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("sssyID")
    var sssyID: String,
    @SerializedName("hidRequestId")
    var hidRequestId: String,
    @SerializedName("hidOperation")
    var hidOperation: String
)
