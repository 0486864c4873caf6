/*
 * Wraps PoliciesData under "data", so policies sit at JSON path data.data.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class PoliciesResponse(
	@SerializedName("data")
	var policiesData: PoliciesData
)
