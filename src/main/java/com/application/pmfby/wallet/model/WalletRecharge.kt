package com.application.pmfby.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recharge of the wallet history. transactionStatusCode is 2 or 200 for a failed recharge,
 * which may be retried, and 300 for a successful one.
 */
@Parcelize
data class WalletRecharge(
    val transactionID: String?,
    val transactionAmount: Double,
    val transactionStatusCode: Int,
    val utrNumber: String?,
    val transactionDate: String?,
    val transactionInitiationTimestamp: String?
) : Parcelable
