/*
 * BaseResponse whose data is a String that may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class ComplaintResponse(
    @SerializedName("data") val `data`: String?
) : BaseResponse()
