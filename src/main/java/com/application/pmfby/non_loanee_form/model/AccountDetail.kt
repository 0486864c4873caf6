package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A farmer's bank account record (fetchFarmerDetails' accountDetails), with the nominee that was
 * given on it.
 */
@Parcelize
data class AccountDetail(
    val financialID: String?,
    val accountNumber: String?,
    val nomineeName: String?,
    val nomineeAge: Int,
    val nomineeRelationship: String?
) : Parcelable
