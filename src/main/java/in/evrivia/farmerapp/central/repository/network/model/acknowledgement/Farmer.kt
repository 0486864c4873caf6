/*
 * Holds one farmer's personal, bank, residence and policy details as Gson reads them from a JSON
 * response, with each property bound to the JSON key named in its @SerializedName. Gson sets the
 * properties by reflection rather than through this constructor, so a key that is missing or null
 * in the JSON leaves its property null even where the Kotlin type is non-null. Callers should
 * check such values before using them. The nested lists (level2, level3, level4, level7) are
 * parsed into their own model types in the same pass.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover every property, nested lists included. The
 * flags isJoint, isLoan and isPrimary are kept as the raw Int values sent in the JSON, not as
 * Booleans. Each property typed Any takes whatever JSON shape arrives: a string becomes String, a
 * number becomes Double (so 25 reads as 25.0), an object becomes a map and an array becomes a
 * list.
 */
data class Farmer(
    @SerializedName("aadharNumber")
    val aadharNumber: String,

    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("accountPassbookMediaID")
    val accountPassbookMediaID: String,

    @SerializedName("accountType")
    val accountType: String,

    @SerializedName("age")
    val age: Int,

    @SerializedName("bankID")
    val bankID: String,

    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("bankType")
    val bankType: String,

    @SerializedName("branchName")
    val branchName: String,

    @SerializedName("casteCategory")
    val casteCategory: String,

    @SerializedName("farmerCategory")
    val farmerCategory: String,

    @SerializedName("farmerID")
    val farmerID: String,

    @SerializedName("farmerName")
    val farmerName: String,

    @SerializedName("farmerType")
    val farmerType: String,

    @SerializedName("financialDetailsID")
    val financialDetailsID: String,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("idNumber")
    val idNumber: String,

    @SerializedName("idType")
    val idType: String,

    @SerializedName("ifscCode")
    val ifscCode: String,

    @SerializedName("isJoint")
    val isJoint: Int,

    @SerializedName("isLoan")
    val isLoan: Int,

    @SerializedName("isPrimary")
    val isPrimary: Int,

    @SerializedName("level2")
    val level2: List<Level2>,

    @SerializedName("level3")
    val level3: List<Level3>,

    @SerializedName("level4")
    val level4: List<Level4>,

    @SerializedName("level7")
    val level7: List<Level7X>,

    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("nomineeAddress")
    val nomineeAddress: Any,

    @SerializedName("nomineeAge")
    val nomineeAge: Any,

    @SerializedName("nomineeName")
    val nomineeName: Any,

    @SerializedName("nomineeRelationship")
    val nomineeRelationship: Any,

    @SerializedName("nomineeType")
    val nomineeType: Any,

    @SerializedName("policyAccountType")
    val policyAccountType: String,

    @SerializedName("policyID")
    val policyID: String,

    @SerializedName("relation")
    val relation: String,

    @SerializedName("relativeName")
    val relativeName: String,

    @SerializedName("resAddress")
    val resAddress: Any,

    @SerializedName("resDistrictID")
    val resDistrictID: String,

    @SerializedName("resDistrictName")
    val resDistrictName: String,

    @SerializedName("resPincode")
    val resPincode: String,

    @SerializedName("resStateID")
    val resStateID: String,

    @SerializedName("resStateName")
    val resStateName: String,

    @SerializedName("resSubDistrictID")
    val resSubDistrictID: String,

    @SerializedName("resSubDistrictName")
    val resSubDistrictName: String,

    @SerializedName("resVillageID")
    val resVillageID: String,

    @SerializedName("resVillageName")
    val resVillageName: String,

    @SerializedName("sowingCertificateMediaID")
    val sowingCertificateMediaID: Any,

    @SerializedName("tenantCertificateMediaID")
    val tenantCertificateMediaID: Any
)
