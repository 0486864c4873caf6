package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both children are declared non-null, so category and helpDeskNumber are expected together.
 */
data class Data(
    @c_2("category")
    val category: Category,
    @c_2("helpDeskNumber")
    val helpDeskNumber: HelpDeskNumber
)
