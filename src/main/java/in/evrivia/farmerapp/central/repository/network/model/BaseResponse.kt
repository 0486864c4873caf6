package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * When built without arguments, it reports success (status true) with no error.
 */
open class BaseResponse(
    @c_2("error") var error: String? = null,
    @c_2("status") var status: Boolean = true
)
