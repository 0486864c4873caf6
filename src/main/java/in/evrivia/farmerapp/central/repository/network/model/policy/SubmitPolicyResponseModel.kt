/*
 * Every field is nullable, so callers must null-check status, data and error. Each Data entry
 * holds one policy's premium, area and identifier lists, with land and crop details nested in
 * ApplicationDetail.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy

/**
 * Data model for the policy submit API response.
 */
data class SubmitPolicyResponseModel(
    val status: Boolean?,
    val data: List<Data>?,
    val error: String?
) {
    /**
     * totalPremium is the only var here, so it can be reassigned after construction while every
     * other field stays read-only.
     */
    data class Data(
        val policyID: String?,
        val insuranceCompanyCode: String?,
        val insuranceCompanyName: String?,
        val policyPremiumDetailsID: List<String>?,
        val accountNumber: String?,
        val crops: List<String>?,
        var totalPremium: Double?,
        val totalArea: Double?,
        val branchName: String?,
        val applicationNumber: List<String>?,
        val applicationDetails: List<ApplicationDetail>?
    ) {
        /**
         * Each detail links one application number to its land, crop, village and district
         * identifiers, all kept as nullable strings.
         */
        data class ApplicationDetail(
            val applicationNo: String?,
            val landDivisionNumber: String?,
            val landSurveyNumber: String?,
            val cropName: String?,
            val cropID: String?,
            val villageID: String?,
            val districtID: String?
        )
    }
}
