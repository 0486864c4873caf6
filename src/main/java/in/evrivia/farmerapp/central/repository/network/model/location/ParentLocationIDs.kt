/*
 * Builds JSON object text from whichever parent level IDs are non-blank, keyed by level number.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

data class ParentLocationIDs(
	var level3ID: String? = null,
	var level4ID: String? = null,
	var level5ID: String? = null,
	var level6ID: String? = null
) {
	override fun toString(): String {
		var json = "{"
		if (level3ID.isNullOrBlank().not()) {
			json += "\"3\":\"$level3ID\""
		}
		if (level4ID.isNullOrBlank().not()) {
			// A comma is added only after an earlier key. For example, only level4 "a" and level6
			// "b" give {"4":"a","6":"b"}, and all blank gives {}.
			json += (if (json == "{") "" else ",") + "\"4\":\"$level4ID\""
		}
		if (level5ID.isNullOrBlank().not()) {
			json += (if (json == "{") "" else ",") + "\"5\":\"$level5ID\""
		}
		if (level6ID.isNullOrBlank().not()) {
			json += (if (json == "{") "" else ",") + "\"6\":\"$level6ID\""
		}
		json += "}"
		return json
	}
}
