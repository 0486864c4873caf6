package com.application.pmfby.dashboard.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One payment of the transaction history. transactionStatusCode is 200 for a failed payment and
 * 300 for a successful one; payFor 2 shows the row's payment-for label.
 */
@Parcelize
data class Transaction(
    val farmerName: String?,
    val payFor: Int,
    val paymentMode: String?,
    val policyID: String?,
    val schemeName: String?,
    val seasonName: String?,
    val transactionAmount: Double,
    val transactionID: String?,
    val transactionInitiationTimestamp: String?,
    val transactionReferenceNumber: String?,
    val transactionStatusCode: Int,
    val utrNumber: String?,
    val year: String?
) : Parcelable
