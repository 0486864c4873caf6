package com.application.pmfby.dashboard.home.model

import com.application.pmfby.non_loanee_form.model.BankModel

/**
 * The farmer's session in a farmer sign-in reply, with the bank accounts on record.
 */
data class FarmerData(
    val token: String?,
    val userData: UserData?,
    val roles: List<UserRole>?,
    val financialData: List<BankModel>?
)
