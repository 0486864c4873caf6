/*
 * Response model that adds a data list of LocationHierarchyFieldData to the fields it inherits
 * from BaseResponse. The list is nullable and defaults to null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class LocationHierarchyField(
    @SerializedName("data")
    var data: List<LocationHierarchyFieldData>? = null
) : BaseResponse()
