package com.application.pmfby.dashboard.home.model

/**
 * The signed-in user. Staff have userID and name; farmers have the farmer profile. bin1 and bin2
 * are the AES key and IV of the encrypted API bodies.
 */
data class UserData(
    val userID: String?,
    val name: String?,
    val farmerID: String?,
    val farmerDisplayID: String?,
    val farmerName: String?,
    val farmerType: String?,
    val idNumber: String?,
    val age: Int,
    val gender: String?,
    val casteCategory: String?,
    val farmerCategory: String?,
    val resPincode: String?,
    val resVillageName: String?,
    val resDistrictID: String?,
    val resDistrictName: String?,
    val resStateID: String?,
    val resStateName: String?,
    val uidaiFlag: Int,
    val mobile: String?,
    val email: String?,
    val bin1: String?,
    val bin2: String?,
    /** The farmer's relative as on record: e-KYC sends them on with the Aadhaar details. */
    val relativeName: String? = null,
    val relation: String? = null
)
