/*
 * One element of the data array in BillDeskSucessResponse, as read by Gson.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson creates this without running the constructor, so an absent
 * string or list key leaves that property null despite its non-null type.
 */
data class Data(
    @SerializedName("applicationNumber")
    val applicationNumber: List<String>,
    @SerializedName("crops")
    val crops: List<String>,
    @SerializedName("policyID")
    val policyID: String,
    @SerializedName("policyPremiumDetailsID")
    val policyPremiumDetailsID: List<String>,
    @SerializedName("totalArea")
    val totalArea: Double,
    @SerializedName("totalPremium")
    val totalPremium: Double,
    @SerializedName("name")
    var name: String
)
