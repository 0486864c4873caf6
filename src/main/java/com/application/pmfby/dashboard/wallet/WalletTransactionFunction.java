/*
 * Wraps one of two response handlers of a wallet transaction fragment as a Kotlin one-argument
 * function, picked by the type given at construction.
 */
package com.application.pmfby.dashboard.wallet;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class WalletTransactionFunction implements Function1 {
    public final int type;
    public final WalletTransactionFragment fragment;

    public WalletTransactionFunction(WalletTransactionFragment walletTransactionFragment, int i) {
        this.type = i;
        this.fragment = walletTransactionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 handles the balance response and any other type the recharge response.
                // The handler's return value becomes invoke's result.
                return WalletTransactionFragment.handleBalanceResponse(this.fragment, (ApiResponseData) obj);
            default:
                return WalletTransactionFragment.handleRechargeResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
