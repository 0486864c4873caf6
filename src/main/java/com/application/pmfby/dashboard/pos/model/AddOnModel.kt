package com.application.pmfby.dashboard.pos.model

/**
 * One add-on cover of an insured crop: the policy and application it extends (with the farmer,
 * crop, area and location), the cover notified for it (adnID, addonID, name, sum insured and the
 * farmer's share) and, once applied for, its status, cart and payment. isSelected is the screen's
 * own choice.
 */
data class AddOnModel(
    var applicationID: String?,
    val policyID: String?,
    val farmerName: String?,
    val mobile: String?,
    val cropID: String?,
    val cropName: String?,
    val unit: Int,
    val policyArea: Double,
    val insuranceCompanyID: String?,
    val branchID: String?,
    val createdBranchID: String?,
    val level2ID: String?,
    val level3ID: String?,
    val level4ID: String?,
    val level5ID: String?,
    val level6ID: String?,
    val level7ID: String?,
    val level2Name: String?,
    val level3Name: String?,
    val level4Name: String?,
    val level5Name: String?,
    val level6Name: String?,
    val level7Name: String?,
    val adnID: String?,
    val addonPremiumDetailsID: String?,
    val addonID: String?,
    val addonName: String?,
    val sumInsured: Double,
    val farmerShare: Double,
    val premium: Double,
    var status: Int,
    val cartID: String?,
    val utrNumber: String?,
    val transactionTime: String?,
    val createdAt: String?,
    var isSelected: Boolean
)
