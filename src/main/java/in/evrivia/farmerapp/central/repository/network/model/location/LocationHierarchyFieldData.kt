/*
 * Holds one location-hierarchy record plus sssy and state fields for Gson. The levelNName fields
 * are Java-transient, so Gson neither writes nor reads them, and they only carry names in memory.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

import com.google.gson.annotations.SerializedName

/**
 * level4, level5 and level7 are non-null with no default, so every constructor call must pass
 * them.
 */
data class LocationHierarchyFieldData(

	@field:SerializedName("level3")
	var level3: String? = null,

	@field:Transient
	var level3Name: String? = null,

	@field:SerializedName("level4")
	var level4: String,

	@field:Transient
	var level4Name: String? = null,

	@field:SerializedName("level5")
	var level5: String,

	@field:Transient
	var level5Name: String? = null,

	@field:SerializedName("level6")
	var level6: String? = null,

	@field:Transient
	var level6Name: String? = null,

	@field:SerializedName("level7")
	var level7: String,

	@field:SerializedName("sssyID")
	var sssyID: String? = null,

	@field:SerializedName("sssyName")
	var sssyName: String? = null,

	@field:SerializedName("stateCode")
	var stateCode: String? = null,

	@field:SerializedName("status")
	var status: Int? = null
)
