package com.application.pmfby.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wallet recharge, as far as the retry sheet reads it: the payment's transaction id.
 */
@Parcelize
data class WalletRecharge(
    val transactionID: String?
) : Parcelable
