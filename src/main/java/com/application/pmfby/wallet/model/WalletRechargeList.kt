package com.application.pmfby.wallet.model

/**
 * The wallet's recharges as the server sends them: a JSON array of WalletRecharge.
 */
class WalletRechargeList : ArrayList<WalletRecharge>()
