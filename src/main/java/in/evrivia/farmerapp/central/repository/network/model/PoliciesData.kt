/*
 * Groups Policy lists by string key; "data" follows Gson's default naming.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

data class PoliciesData(
	var data: Map<String, List<Policy>>

)
