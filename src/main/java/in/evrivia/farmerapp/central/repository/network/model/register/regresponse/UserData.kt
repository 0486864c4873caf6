/*
 * Gson model holding a user's name and mobile from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register.regresponse

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile")
    var mobile: String
)
