/*
 * Carries one wallet's identifiers, insurer, year, season and money totals as a single value.
 */
package com.application.pmfby.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so instances can travel
 * in Bundles.
 */
@Parcelize
data class WalletDetails(
    val active: Int,
    val status: Int,
    val userID: String?,
    val walletID: String?,
    var insuranceCompanyCode: String?,
    var insuranceCompanyName: String?,
    var year: String?,
    var seasonCode: String?,
    var walletAmount: Double,
    val totalPaymentViaWallet: Double,
    val totalRechargeAmount: Double,
    val walletBalance: Double
) : Parcelable
