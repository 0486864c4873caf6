package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reaching the policy map takes policiesData.data, since PoliciesData wraps its own map.
 */
data class PoliciesResponse(
	@c_2("data")
	var policiesData: PoliciesData
)
