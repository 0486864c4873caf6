/*
 * Routes an API response to one of two static handlers on the add-wallet-money fragment, selected
 * by a case number fixed at construction, and returns whatever that handler returns.
 */
package com.application.pmfby.wallet;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class AddWalletResponseHandler implements Function1 {
    public final int caseId;
    public final AddWalletMoneyFragment fragment;

    public AddWalletResponseHandler(AddWalletMoneyFragment addWalletMoneyFragment, int i) {
        this.caseId = i;
        this.fragment = addWalletMoneyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        AddWalletMoneyFragment addWalletMoneyFragment = this.fragment;
        // 0 picks the scheme-list handler, and any other number picks the wallet-balance handler.
        // The argument is cast to ApiResponseData, so any other type throws ClassCastException.
        switch (i) {
            case 0:
                return AddWalletMoneyFragment.onSchemeListResponse(addWalletMoneyFragment, (ApiResponseData) obj);
            default:
                return AddWalletMoneyFragment.onWalletBalanceResponse(addWalletMoneyFragment, (ApiResponseData) obj);
        }
    }
}
