package `in`.evrivia.farmerapp.central.repository.network.model.location

import com.google.gson.annotations.SerializedName as c_2

/**
 * Level 4, 5 and 7 codes must always be given, while the levelN Name fields are transient and so
 * left out of serialized form.
 */
data class LocationHierarchyFieldData(

	@field:c_2("level3")
	var level3: String? = null,

	@field:Transient
	var level3Name: String? = null,

	@field:c_2("level4")
	var level4: String,

	@field:Transient
	var level4Name: String? = null,

	@field:c_2("level5")
	var level5: String,

	@field:Transient
	var level5Name: String? = null,

	@field:c_2("level6")
	var level6: String? = null,

	@field:Transient
	var level6Name: String? = null,

	@field:c_2("level7")
	var level7: String,

	@field:c_2("sssyID")
	var sssyID: String? = null,

	@field:c_2("sssyName")
	var sssyName: String? = null,

	@field:c_2("stateCode")
	var stateCode: String? = null,

	@field:c_2("status")
	var status: Int? = null
)
