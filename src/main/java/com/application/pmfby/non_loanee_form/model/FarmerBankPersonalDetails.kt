/*
 * Holds nullable lists of account details and farmer details together as one Parcelable value.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FarmerBankPersonalDetails(
    val accountDetails: ArrayList<AccountDetail>?,
    val farmerDetails: ArrayList<FarmerDetail>?
) : Parcelable
