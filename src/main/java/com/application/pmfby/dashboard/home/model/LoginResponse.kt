package com.application.pmfby.dashboard.home.model

/**
 * The data of a sign-in reply. Staff replies carry token, userData and roles at the top; the
 * farmer reply carries them inside data. isInactive 0 lets the sign-in through.
 */
data class LoginResponse(
    val token: String?,
    val isInactive: Int,
    val userData: UserData?,
    val roles: List<UserRole>?,
    val data: FarmerData?
)
