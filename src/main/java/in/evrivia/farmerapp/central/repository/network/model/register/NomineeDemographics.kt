/*
 * Holds a nominee's name, age, relationship and address under "nominee"-prefixed JSON keys; Gson
 * serializes every field, and none may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import com.google.gson.annotations.SerializedName

data class NomineeDemographics(
    @SerializedName("nomineeName")
    val name: String,

    @SerializedName("nomineeAge")
    val age: Int,

    @SerializedName("nomineeRelationship")
    val relation: String,

    @SerializedName("nomineeAddress")
    val address: String
)
