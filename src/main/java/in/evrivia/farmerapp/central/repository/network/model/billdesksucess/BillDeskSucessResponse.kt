/*
 * Response extending BaseResponse whose data key holds a JSON array, which Gson parses into Data
 * entries.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class BillDeskSucessResponse (
    @SerializedName("data")
    val data: List<Data>
): BaseResponse()
