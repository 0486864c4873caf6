package com.application.pmfby.dashboard.wallet.model

/**
 * One page of the transaction history; count is the total on the server.
 */
data class TransactionData(
    val count: Int,
    val list: List<Transaction>?
)
