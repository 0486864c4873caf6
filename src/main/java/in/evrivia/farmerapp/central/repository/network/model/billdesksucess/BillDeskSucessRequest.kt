package `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are required non-null Strings with no default values.
 */
data class BillDeskSucessRequest(
    @c_2("msg")
    var msg: String,
    @c_2("sssyID")
    var sssyID: String,
    @c_2("hidRequestId")
    var hidRequestId: String,
    @c_2("hidOperation")
    var hidOperation: String
)
